/*
 * Shows an event's info screen. Once the view exists, the layout's compose view is filled with the
 * event info composable, which is handed this fragment itself. Link URLs clicked inside are opened
 * through the deep-link router with the fragment's context.
 */
package app.event

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.deeplink.DeepLinkRouter
import app.event.ui.EventInfoLambda
import app.image.ImageLoader
import links.LinkMessageClickedHandler
import app.main.BaseUrlResolver
import app.ui.compose.UpdateCheckKey
import app.ui.handlers.OnClickTimelineItemListener

import app.databinding.FragmentEventInfoBinding
import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding

import javax.inject.Inject

class EventInfoFragment : OnClickTimelineItemListener(R.layout.fragment_event_info), LinkMessageClickedHandler {
    @Inject
    lateinit var settings: ImageLoader

    @Inject
    lateinit var analytics: BaseUrlResolver

    /**
     * Scoped to this fragment, so it outlives configuration changes and is cleared together with
     * the fragment.
     */
    val viewModel: EventDetailViewModel by viewModels()
    private val binding by viewBinding(FragmentEventInfoBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.composeView.apply {
            setViewCompositionStrategy(UpdateCheckKey.viewCompositionStrategy)
            isNestedScrollingEnabled = false
            setContent {
                EventInfoLambda(fragment = this@EventInfoFragment)
            }
        }
    }

    override fun openUrl(url: String) {
        // requireContext throws if a link click arrives while the fragment is not attached.
        DeepLinkRouter.route(
            requireContext(),
            url,
        )
    }
}
