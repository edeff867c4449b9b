package data

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** The values of the flow as LiveData, collected while observed. */
fun <T> Flow<T>.flowToLiveData(): LiveData<T> = asLiveData()
