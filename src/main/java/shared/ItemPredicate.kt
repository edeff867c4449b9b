package shared

/**
 * Matches the entries equal to [item]; used to drop every such entry from a list. id tells the
 * call sites apart.
 */
class ItemPredicate(
    private val item: Any?,
    private val id: Int,
) : (Any?) -> Boolean {

    override fun invoke(entry: Any?): Boolean = entry == item
}
