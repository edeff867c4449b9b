package app.layout

/**
 * Keeps up to [maxSize] released objects for reuse, so hot code paths allocate less.
 */
class ObjectPool(private val maxSize: Int) {

    private val pool = ArrayDeque<Any>(maxSize)

    /** A released object, or null when the pool is empty. */
    @Synchronized
    fun acquire(): Any? = pool.removeLastOrNull()

    /** Keeps [instance] for reuse; false when the pool is full. */
    @Synchronized
    fun release(instance: Any): Boolean {
        if (pool.size >= maxSize) return false
        pool.addLast(instance)
        return true
    }
}
