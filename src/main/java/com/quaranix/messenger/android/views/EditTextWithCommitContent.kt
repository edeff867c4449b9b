/*
 * An EditText that accepts images committed from the keyboard and hands each one to
 * commitContentListener. onCreateInputConnection advertises PNG, GIF, JPEG and WebP on the
 * EditorInfo. It then wraps the default connection with a callback that, when the grant-read flag
 * is set, requests permission before forwarding the content.
 */
package com.quaranix.messenger.android.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import r4.CommitContentListener

/**
 * A wrapper around EditText, providing a commitContentListener that is invoked
 * via the onCreateInputConnection method.
 */
class EditTextWithCommitContent(context: Context, attributes: AttributeSet) : AppCompatEditText(context, attributes) {

    /**
     * Must be assigned before any content is committed, because the callback invokes it directly
     * and an unset lateinit throws.
     */
    lateinit var commitContentListener: CommitContentListener

    @SuppressLint("RestrictedApi")
    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        // The !! throws if the superclass returns no connection.
        val connection = super.onCreateInputConnection(editorInfo)!!
        val mimeTypes = arrayOf("image/png", "image/gif", "image/jpeg", "image/webp")

        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
        val callback: InputConnectionCompat.OnCommitContentListener =
            InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, _ ->
                val lacksPermission = (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
                // requestPermission is called only on API 25 and later. On older versions the
                // content is forwarded without it.
                if (lacksPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    try {
                        inputContentInfo.requestPermission()
                    } catch (e: Exception) {
                        // Returning false tells the keyboard the content was not accepted, and the
                        // listener is not called.
                        return@OnCommitContentListener false // return false if failed
                    }
                }
                commitContentListener(inputContentInfo)
                return@OnCommitContentListener true // return true if succeeded
            }
        return InputConnectionCompat.createWrapper(connection, editorInfo, callback)
    }
}
