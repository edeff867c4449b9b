package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a DisposableEffect undoes when it leaves the composition; [kind] 12 removes [observer] from the lifecycle
 * of [owner].
 */
class DisposeCallback(private val owner: Any, private val kind: Int, private val observer: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            12 -> (owner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
        }
    }
}
