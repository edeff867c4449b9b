package app.progress

import com.google.android.material.progressindicator.BaseProgressIndicator

/**
 * Screen with a progress indicator that follows a loading flag.
 */
interface ProgressFragment {
    fun progressIndicator(): BaseProgressIndicator<*>
}
