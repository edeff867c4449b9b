package app.main

/**
 * Reading the feature flags the backend sends.
 */
object FeatureFlags {
    /** A flag the backend left out counts as off. */
    @JvmStatic
    fun orFalse(flag: Boolean?): Boolean = flag ?: false
}
