/*
 * Exposes the keys of a PersistentHashMap as a read-only Set: size and contains go straight to the
 * map, and iteration runs a PersistentHashMapKeysIterator over the map starting from firstKey.
 */
package persistentmap

import n5.k_2
import s1.g_2
import u1.PersistentHashMap

class PersistentHashMapKeys(
    val firstKey: Any?,
    val firstValue: Any?,
    val hashMap: PersistentHashMap<Any?, Any?>
) : AbstractSet<Any?>(), g_2<Any?> {
    override val size: Int
        get() = hashMap.size

    override fun contains(element: Any?) = hashMap.containsKey(element)

    override fun iterator(): Iterator<Any?> {
        return PersistentHashMapKeysIterator(hashMap, firstKey)
    }

    companion object {
        val EMPTY = PersistentHashMapKeys(k_2.q0, k_2.q0, PersistentHashMap.emptyOf())
    }
}
