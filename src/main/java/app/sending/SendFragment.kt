package app.sending

import androidx.fragment.app.FragmentActivity
import com.google.android.material.progressindicator.BaseProgressIndicator

/**
 * Screen that sends a change and shows its progress; it closes its activity once the change is
 * sent.
 */
interface SendFragment {
    fun progressIndicator(): BaseProgressIndicator<*>
    fun requireActivity(): FragmentActivity
}
