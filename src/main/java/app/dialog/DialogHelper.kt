package app.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows the yes/no questions of a screen; the answer arrives as a value of the returned LiveData.
 */
class DialogHelper(private val context: Context) {

    /**
     * Asks with [title] and [message]; emits true when [positive] is tapped, false when
     * [negative] is tapped. Dismissing the dialog otherwise emits nothing.
     */
    fun confirmationDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positive: Int,
        @StringRes negative: Int
    ): LiveData<Boolean> {
        val answer = MutableLiveData<Boolean>()
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> answer.value = true }
            .setNegativeButton(negative) { _, _ -> answer.value = false }
            .show()
        return answer
    }
}
