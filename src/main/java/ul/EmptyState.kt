package ul

/**
 * A request that succeeded without a value to show.
 */
object EmptyState {
    val INSTANCE: EmptyState
        get() = this
}
