package livedata

import androidx.lifecycle.LiveData
import util.debounce as debounceBy

/** [this], passing on a value only once no newer one came for [millis] milliseconds. */
fun <T> LiveData<T>.debounce(millis: Long): LiveData<T> = debounceBy(millis)
