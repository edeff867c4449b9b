package app.feeds

/**
 * Callback registered with the Firebase data service by list screens. The lists read their data
 * from the database, so the pushed values need no handling here.
 */
class MultiCallback : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
