package app.errors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.quaranix.messenger.android.io.network.exceptions.HasToChangePasswordException
import com.quaranix.messenger.android.io.network.exceptions.SomethingWentWrongException
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import com.quaranix.messenger.android.io.network.exceptions.UserDeletedException
import handlers.ErrorConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErrorViewModel(errorHandler: ErrorHandler) : ViewModel(),
    ErrorConsumer {
    val errorHandler: ErrorConsumer = errorHandler
    val errorState = MutableLiveData<EventData>().also {
        // postValue delivers OK later. A value set directly just after construction can be
        // overwritten by it.
        it.postValue(EventData.OK)
    }
    /**
     * Observers are notified only when the state differs from the previous one, so a repeated
     * error does not notify again.
     */
    val errorStateLiveData = errorState.distinctUntilChanged()

    override fun handle(throwable: Throwable) {
        // These branches set value directly, so handle must be called on the main thread.
        when (throwable) {
            is AppUpdateForcedException -> errorState.value = EventData.FORCE_APP_UPDATE
            is UserDeletedException -> errorState.value = EventData.USER_DELETED
            is HasToChangePasswordException -> errorState.value = EventData.PASSWORD_CHANGE_ENFORCED
            is TokenRefreshFailedException -> errorState.value = EventData.UNAUTHORIZED
            is SomethingWentWrongException -> errorState.value = EventData.SOMETHING_WENT_WRONG
            else -> {
                // Other errors are passed to errorHandler on the main dispatcher.
                viewModelScope.launch(Dispatchers.Main) {
                    errorHandler.handle(throwable)
                }
            }
        }
    }

    /** Hands an error of a background task to the same handling as [handle]. */
    fun reportError(error: Throwable) = report(error)

    /**
     * Hands an error of a background job to [handle] on the main thread, so it may be called from
     * any thread.
     */
    override fun report(error: Throwable) {
        viewModelScope.launch(Dispatchers.Main) { handle(error) }
    }

    override fun handleError(error: Throwable) = report(error)

    fun setErrorState(errorState: EventData) {
        this.errorState.value = errorState
    }

    /** Sets the state [error] stands for, as [handle] does; called on the main thread. */
    fun setErrorState(error: Throwable) = handle(error)

    /**
     * Resetting to OK lets the same error state pass distinctUntilChanged again.
     */
    fun clearErrorState() {
        // The logout clears it from its background work too.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            errorState.value = EventData.OK
        } else {
            errorState.postValue(EventData.OK)
        }
    }

    /** Same as [clearErrorState]: a new request starts without the last error. */
    fun clear() = clearErrorState()
}
