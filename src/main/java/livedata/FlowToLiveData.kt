package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** The flow as LiveData: collected while the LiveData is observed, and five seconds after. */
fun <T> Flow<T>.flowToLiveData(): LiveData<T> = asLiveData()
