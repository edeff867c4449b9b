package app.prefs

/**
 * Defaults that preference reads fall back to when a key was never written.
 */
object PreferenceDefaults {
    @JvmField
    val DEFAULT_BOOLEAN: Boolean = PreferenceStore.DEFAULT
}
