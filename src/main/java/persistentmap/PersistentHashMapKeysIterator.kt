package persistentmap

import u1.PersistentHashMap

/**
 * The keys of a persistent map, starting with [firstKey] when the map holds it.
 */
class PersistentHashMapKeysIterator(map: PersistentHashMap<Any?, Any?>, firstKey: Any?) : Iterator<Any?> {
    private val keys: Iterator<Any?> =
        if (map.containsKey(firstKey)) (listOf(firstKey) + map.keys.filter { it != firstKey }).iterator()
        else map.keys.iterator()

    override fun hasNext(): Boolean = keys.hasNext()

    override fun next(): Any? = keys.next()
}
