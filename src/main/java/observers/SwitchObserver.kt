package observers

import androidx.lifecycle.Observer

/**
 * Observer that hands every value to [function]; [kind] tells the observed sources apart.
 */
class SwitchObserver(val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
