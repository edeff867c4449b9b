package app.concurrent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes tied to view models. */
object ViewModelScopes {
    /** The scope of [viewModel], cancelled when it is cleared. */
    fun scope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
