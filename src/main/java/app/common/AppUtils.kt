/*
 * The companion object holds three public helpers: a check of whether the fragment context fix is
 * on, a bottom sheet that offers three ways to start a story, and a screen for reporting a user.
 * The check reads a Hilt multibound set through an entry point on the application context. Both
 * composables collect their view model's state flow as Compose state, so each new state recomposes
 * them. The sheet builds its three options with the private StoryStartOption.
 */
package app.common

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import android.widget.Toast
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel
import com.quaranix.miko.engage.android.R
import app.di2.ApplicationComponent
import com.google.common.collect.ImmutableSet
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * Base of the results of a token refresh, and home of the fragment context check.
 */
abstract class AppUtils {

    companion object {
        /**
         * The flag may be bound at most once. With no binding it defaults to true; otherwise the
         * first bound value is returned.
         */
        @JvmStatic
        fun isFragmentGetContextFixEnabled(context: Context): Boolean {
            (EntryPoints.get(context.applicationContext, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java) as ApplicationComponent).javaClass
            // Copying into an ImmutableSet takes one snapshot, so the size check and the value
            // read below see the same elements.
            val flags = ImmutableSet.copyOf(EntryPoints.get(context.applicationContext, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java).disableFragmentGetContextFix)
            // Throws IllegalStateException with this message when two or more bindings contribute
            // a value, so a conflicting setup fails at the first call instead of picking one value
            // at random.
            dagger.hilt.internal.Preconditions.checkState(
                flags.size <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
            )
            // An empty set means no module bound the flag, and the fix then counts as enabled.
            if (flags.isEmpty()) {
                return true
            }
            // The set holds exactly one element here, and it is returned as is: a set holding
            // false yields false.
            return flags.iterator().next()
        }

        /**
         * The sheet to start a story: a drag handle that dismisses it, the title of [viewModel]'s
         * state, and the three ways to start, each with its label and icon.
         */
        @Composable
        fun CreateStoryBottomSheet(
            context: Context,
            viewModel: CreateStoryBottomDialogViewModel,
            dismiss: () -> Unit,
            startWithPost: () -> Unit,
            startWithMedia: () -> Unit,
            startWithCamera: () -> Unit,
        ) {
            // The `by` delegate reads the collected state, so this sheet recomposes whenever the
            // view model emits a new state.
            val uiState by viewModel.state.collectAsState()
            // The box takes only the size of its content, centred, on the white background colour.
            Box(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .background(colorResource(R.color.background_white)),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.padding(top = 12.dp, bottom = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The drag handle is loaded as a Drawable through the given context and
                    // wrapped by rememberDrawablePainter, which keeps one painter across
                    // recompositions; tapping the 32 by 4 dp handle calls dismiss.
                    Image(
                        painter = rememberDrawablePainter(ContextCompat.getDrawable(context, R.drawable.drag_handle_shape)),
                        contentDescription = "",
                        modifier = Modifier.clickable(onClick = dismiss).height(4.dp).width(32.dp),
                    )
                    Spacer(Modifier.height(14.dp))
                    // The title comes from the current state, so a new title from the view model
                    // replaces it on the next recomposition.
                    Text(uiState.title, color = colorResource(R.color.n200))
                    Spacer(Modifier.height(22.dp))
                    // The options appear in a fixed order (post, media, camera), with 8 dp between
                    // each pair.
                    Row(horizontalArrangement = Arrangement.Center) {
                        StoryStartOption(uiState.postText, R.drawable.ic_write_post, startWithPost)
                        Spacer(Modifier.width(8.dp))
                        StoryStartOption(uiState.mediaText, R.drawable.ic_media, startWithMedia)
                        Spacer(Modifier.width(8.dp))
                        StoryStartOption(uiState.cameraText, R.drawable.ic_camera_light, startWithCamera)
                    }
                }
            }
        }

        /**
         * The screen to report the colleague of [viewModel]: the reason, sent once there is one. A
         * sent report thanks the user and goes back; a failed one tells so under the reason.
         */
        @Composable
        fun ReportUserScreen(viewModel: ReportUserViewModel, onBackPressed: () -> Unit) {
            val context = LocalContext.current
            val uiState by viewModel.uiState.collectAsState()
            // The typed reason is kept with remember, so it survives recomposition but starts
            // empty again whenever the screen leaves and re-enters the composition.
            var reason by remember { mutableStateOf("") }
            // The effect restarts only when sent changes. When it becomes true, a short toast is
            // shown and the back callback runs. When it becomes false, nothing happens.
            LaunchedEffect(uiState.sent) {
                if (uiState.sent) {
                    Toast.makeText(context, R.string.report_confirmation_title, Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }
            }
            MaterialTheme {
                Column(Modifier.fillMaxSize().background(colorResource(R.color.background_white))) {
                    TopAppBar(
                        title = { Text(stringResource(R.string.report_user_title)) },
                        navigationIcon = {
                            IconButton(onClick = onBackPressed) {
                                Icon(painterResource(R.drawable.ic_arrow_back_white), contentDescription = null)
                            }
                        },
                    )
                    Column(Modifier.padding(16.dp)) {
                        OutlinedTextField(
                            value = reason,
                            onValueChange = { reason = it },
                            label = { Text(stringResource(R.string.report_user_reason)) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // An error line is shown under the field only while the state holds a
                        // non-null error.
                        uiState.error?.let { Text(it, color = MaterialTheme.colors.error) }
                        Spacer(Modifier.height(16.dp))
                        // The button is enabled only while the reason has a non-blank character
                        // and no send is in progress. A reason of "  " keeps it disabled, and "
                        // spam " is sent as "spam" for viewModel.userId.
                        Button(
                            onClick = { viewModel.report(viewModel.userId, reason.trim()) },
                            enabled = reason.isNotBlank() && !uiState.sending,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(stringResource(R.string.report_user_send))
                        }
                    }
                }
            }
        }

        /** One way to start a story: its icon over its label, both starting it when tapped. */
        @Composable
        private fun StoryStartOption(label: String, @DrawableRes icon: Int, onClick: () -> Unit) {
            // The clickable modifier comes before the padding, so the 8 dp padding is part of the
            // touch area.
            Column(
                modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
                Spacer(Modifier.height(6.dp))
                Text(label, color = colorResource(R.color.n200))
            }
        }
    }
}
