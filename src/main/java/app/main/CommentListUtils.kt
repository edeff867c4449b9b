package app.main

import android.net.Uri
import androidx.lifecycle.LiveData
import util.debounce as debounceLatest

/**
 * A LiveData that passes on the latest value of [this] only once no newer value came for [millis] milliseconds.
 */
fun <T> LiveData<T>.debounce(millis: Long): LiveData<T> = debounceLatest(millis)

/** [dp] density-independent pixels in pixels of the screen. */
fun dpToPx(dp: Int): Int = util.dpToPx(dp)

/**
 * The Uri under which a picked file goes with a comment: the picker's content Uri stays readable for the upload,
 * so it is taken as it is.
 */
fun Uri.toCommentUri(): Uri = this
