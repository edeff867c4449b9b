package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import unnamed.DisposeCallback

/**
 * The picked media of a story: a video plays in [player], an image is shown. The video pauses while the screen is
 * in the background.
 */
@Composable
fun MediaContainer(
    mediaUrl: String?,
    mimeType: String?,
    player: ExoPlayer,
    modifier: Modifier = Modifier,
) {
    if (mediaUrl.isNullOrBlank()) return
    if (mimeType?.startsWith("video/") == true) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val lifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                lifecycleEvent.value = event
                if (event == Lifecycle.Event.ON_PAUSE) player.pause()
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            val callback = DisposeCallback(lifecycleOwner, 12, observer)
            onDispose { callback.dispose() }
        }
        AndroidView(
            factory = { context -> StyledPlayerView(context).apply { this.player = player } },
            update = { view -> view.player = player },
            modifier = modifier.fillMaxWidth().heightIn(min = 200.dp, max = 420.dp),
        )
    } else {
        AsyncImage(
            model = mediaUrl,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = modifier.fillMaxWidth(),
        )
    }
}
