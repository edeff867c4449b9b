package app.prefs

/**
 * Reads a stored flag, or defaultValue when it was never written. expression names the read in
 * the error thrown when no value comes back.
 */
object PreferenceHelpers {
    @JvmStatic
    fun getOrDefault(prefs: PreferenceStore, key: String, defaultValue: Boolean, expression: String): Any =
        checkNotNull(prefs.getBoolean(key, defaultValue).get()) { expression }
}
