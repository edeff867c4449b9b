package state

import androidx.lifecycle.MutableLiveData

/**
 * Whether a screen's content loaded, and whether posting is allowed: still loading, loaded,
 * failed, or locked for the user. Observed as a flag of its own (true while loading).
 */
open class LoadingState : MutableLiveData<Boolean>() {

    object Loading : LoadingState()

    object Success : LoadingState()

    object Failure : LoadingState()

    object Locked : LoadingState()

    /** The outcome without the detail of why posting is blocked. */
    enum class Total {
        LOADING,
        SUCCESS,
        FAILURE,
    }

    fun asTotal(): Total = when (this) {
        is Success, is Locked -> Total.SUCCESS
        is Failure -> Total.FAILURE
        else -> Total.LOADING
    }

    companion object {
        @JvmStatic
        fun initial(): LoadingState = Loading
    }
}
