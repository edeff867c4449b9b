package u1

/**
 * An immutable map: changing it gives a new map and leaves this one as it is.
 */
class PersistentHashMap<K, V> private constructor(private val map: LinkedHashMap<K, V>) : AbstractMap<K, V>() {

    override val entries: Set<Map.Entry<K, V>> = java.util.Collections.unmodifiableMap(map).entries

    override val size: Int get() = map.size

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun get(key: K): V? = map[key]

    fun put(key: K, value: V): PersistentHashMap<K, V> = PersistentHashMap(LinkedHashMap(map).apply { put(key, value) })

    fun remove(key: K): PersistentHashMap<K, V> = PersistentHashMap(LinkedHashMap(map).apply { remove(key) })

    companion object {
        fun <K, V> emptyOf(): PersistentHashMap<K, V> = PersistentHashMap(LinkedHashMap())
    }
}
