/*
 * Turns a thrown error into feedback for the user: handle checks the throwable's type in order and
 * either shows a short localized toast through showToast or passes the error to CrashReporter.
 * Toasts appear only while the app is in the foreground; at other times the message is dropped.
 */
package app.errors

import android.content.Context
import android.widget.Toast
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.network.UploadFailedException
import com.quaranix.messenger.android.io.network.exceptions.AlreadyOnRequestedScreenException
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.network.exceptions.CantAccessOtherUserProfile
import com.quaranix.messenger.android.io.network.exceptions.CantAccessOwnProfile
import com.quaranix.messenger.android.io.network.exceptions.CantAccessPagesException
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import com.quaranix.messenger.android.io.network.exceptions.SomethingWentWrongException
import com.quaranix.miko.engage.android.R
import error.ErrorMessageProvider
import handlers.ErrorConsumer
import logging.CrashReporter
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorHandler(private val appContext: Context) : ErrorConsumer {
    /** The handler of the context [messageProvider] reads its messages from. */
    constructor(messageProvider: ErrorMessageProvider) : this(messageProvider.applicationContext)

    /**
     * Formats the string resource message, using variableMessage as its format argument only when
     * it is neither null nor empty. Every call here passes null, so the plain string is used.
     */
    private fun showToast(message: Int, variableMessage: String?) {
        val messageToShow: String = if (variableMessage.isNullOrEmpty()) {
            appContext.getString(message)
        } else {
            appContext.getString(message, variableMessage)
        }

        // The context must be the CoyoApplication instance, because it is cast to reach the
        // activity lifecycle.
        val isInForeground =
            (appContext as CoyoApplication).coyoActivityLifeCycle.isInForeground()
        if (isInForeground) {
            Toast.makeText(appContext, messageToShow, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each type gets at most one outcome: a toast, a crash report, or nothing.
     */
    override fun handle(throwable: Throwable) {
        // The first matching branch wins. SocketTimeoutException and UnknownHostException are
        // subclasses of IOException, so they must stay above the IOException branch. Moved below
        // it, they would only be logged and never shown to the user.
        when (throwable) {
            //Handle the occurrence of Exceptions used internally
            is AlreadyOnRequestedScreenException -> {
                showToast(R.string.shared_already_on_requested_view_error, null)
            }

            //Handle the occurrence of Network Exceptions
            is SocketTimeoutException -> {
                showToast(R.string.shared_socket_timeout_exception, null)
            }

            is UnknownHostException -> {
                showToast(R.string.shared_unknown_host_exception, null)
            }

            is AppUpdateForcedException -> {
                //nothing to do here, the error state is updated elsewhere
            }

            is UploadFailedException -> {
                showToast(R.string.file_upload_failed, null)
            }

            is ModuleNotSupportedException -> {
                // The unsupported-module case and all four access cases below share one
                // no-permission message.
                showToast(R.string.shared_no_permission_subtitle, null)
            }
            //System access permission access errors
            is CantAccessOtherUserProfile -> {
                showToast(R.string.shared_no_permission_subtitle, null)
            }
            is CantAccessOwnProfile -> {
                showToast(R.string.shared_no_permission_subtitle, null)
            }
            is CantAccessCommunitiesException -> {
                showToast(R.string.shared_no_permission_subtitle, null)
            }
            is CantAccessPagesException -> {
                showToast(R.string.shared_no_permission_subtitle, null)
            }

            //Handle the occurrence of Network I/O Exceptions
            is IOException -> {
                // Any other I/O error is only logged and shows no toast.
                CrashReporter.logException(throwable)
            }

            //Show "Something went wrong.." string for a SomethingWentWrongException
            is SomethingWentWrongException -> {
                showToast(R.string.shared_something_went_wrong, null)
            }
            else -> {
                // Any error not matched above goes to the crash reporter without any message for
                // the user.
                CrashReporter.reportException(throwable)
            }
        }
    }
}
