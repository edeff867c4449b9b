package helpers

import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Small helpers of the comments screen.
 */
object AppHelpers {

    /** Density-independent pixels in pixels of the screen. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Emits a value of [source] only once it has stayed unchanged for [timeoutMillis]; a burst of
     * values gives only the last one.
     */
    fun <T> debounce(source: LiveData<T>, timeoutMillis: Long): LiveData<T> {
        val handler = Handler(Looper.getMainLooper())
        val result = MediatorLiveData<T>()
        var pending: Runnable? = null
        result.addSource(source) { value ->
            pending?.let { handler.removeCallbacks(it) }
            val emit = Runnable { result.value = value }
            pending = emit
            handler.postDelayed(emit, timeoutMillis)
        }
        return result
    }

    /**
     * The address a picked file is attached under; picked content stays readable through it for as
     * long as the app holds the grant.
     */
    fun toAttachment(uri: Uri): Uri = uri
}
