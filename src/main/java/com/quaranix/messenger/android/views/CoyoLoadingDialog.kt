package com.quaranix.messenger.android.views

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.quaranix.miko.engage.android.R
import app.ui.util2.findActivityContext
import java.lang.ref.WeakReference

/**
 * this class helps to have a loading dialog.
 *
 * @param context the context or the activity in which the dialog should be opened.
 * @param lifecycleOwnerRef (optional) the same component or the most possible parent component of the dialog. this is
 * used for the case something goes wrong. for instance the activity that shows the dialog gets destroyed, so we have
 * the possibility to remove the dialog.
 */
class CoyoLoadingDialog(context: Context, private var lifecycleOwnerRef: WeakReference<LifecycleOwner>?) : LifecycleObserver {
    private var context: Context? = context
    private var progressBar: ProgressBar? = null
    private var dialog: AlertDialog? = null

    init {
        val pBar = ProgressBar(context).apply {
            isIndeterminate = true
            indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.spinner)?.apply {
                // Mutate before tinting, so the drawable state shared from resources is not tinted
                // white for other users of it.
                mutate()
                setTint(Color.WHITE)
            }
        }
        progressBar = pBar

        // The dialog cannot be cancelled, so only hide() or cleanUp() closes it.
        val dialogBuilder = AlertDialog.Builder(context, R.style.CoyoDialog)
            .setCancelable(false)
            .setOnCancelListener(null)
            .setView(progressBar)
        dialog = dialogBuilder.create()

        // The dialog is registered only if the owner is still reachable. Without an owner,
        // cleanUp() must be called by hand.
        lifecycleOwnerRef?.get()?.lifecycle?.addObserver(this)
    }

    fun show() {
        // Posts to the activity's UI thread, so this is callable from any thread. It does nothing
        // after cleanUp() or when no activity is found.
        context?.findActivityContext()?.runOnUiThread {
            dialog?.show()
        }
    }

    fun hide() {
        context?.findActivityContext()?.runOnUiThread {
            // hide() keeps the dialog, so show() can reuse it.
            dialog?.hide()
        }
    }

    /**
     * this function cleans up all the references to avoid memory leaks. use it only when the dialog should close
     * definitely during the lifetime of the app.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanUp() {
        dialog?.dismiss()
        dialog = null
        lifecycleOwnerRef?.get()?.lifecycle?.removeObserver(this)
        lifecycleOwnerRef = null
        progressBar = null
        context = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disable() {
        val currentContext = context
        // Cleans up only when the activity is finishing. A stop from going to the background keeps
        // the dialog.
        if (currentContext is Activity? && currentContext?.isFinishing == true) {
            cleanUp()
        }
    }
}
