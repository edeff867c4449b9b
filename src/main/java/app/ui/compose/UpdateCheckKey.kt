package app.ui.compose

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Shared settings of the app's Compose views.
 */
object UpdateCheckKey {
    /** Compose views are disposed with the lifecycle of the fragment view they sit in. */
    @JvmField
    val viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
