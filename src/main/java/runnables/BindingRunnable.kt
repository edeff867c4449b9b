package runnables

import android.view.View
import android.view.ViewGroup
import app.databinding.DomainInputBinding

/**
 * Shows whether the domain form is busy: while [active] its fields and buttons take no input.
 * kind tells the call sites apart.
 */
class BindingRunnable(
    private val binding: DomainInputBinding,
    private val active: Boolean,
    private val kind: Int,
) : Runnable {

    override fun run() {
        setEnabled(binding.root, !active)
    }

    private fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) setEnabled(view.getChildAt(i), enabled)
        }
    }
}
