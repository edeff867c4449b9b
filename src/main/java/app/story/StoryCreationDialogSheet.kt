package app.story

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.common.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.DialogState
import com.quaranix.miko.engage.android.R

/**
 * Sheet the home screen's button opens on the feeds tab: it offers to start a story with a text
 * post, with media from the gallery or with the camera, and opens the story editor for the choice.
 */
class StoryCreationDialogSheet : BottomSheetDialogFragment() {

    /** Built by the host screen's factory, which knows the app's view models. */
    private val viewModel: CreateStoryBottomDialogViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The state's holder writes its texts: the title and the three ways to start.
            if (viewModel.state.value.title.isEmpty()) {
                viewModel.state.value = DialogState(
                    getString(R.string.stories_create_title),
                    getString(R.string.stories_start_with_post),
                    getString(R.string.stories_start_with_media),
                    getString(R.string.stories_start_with_camera),
                )
            }
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppUtils.CreateStoryBottomSheet(
                    requireContext(),
                    viewModel,
                    { dismiss() },
                    { startStory("keyStartWithText") },
                    { startStory("keyStartWithMedia") },
                    { startStory("keyStartWithCamera") },
                )
            }
        }

    private fun startStory(action: String) {
        startActivity(
            Intent(requireContext(), CreateStoryActivity::class.java)
                .putExtra(CreateStoryActivity.keyInitialStoryAction, action)
        )
        dismiss()
    }
}
