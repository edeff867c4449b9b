package app.prefs

/**
 * Reads a stored flag. expression names the read in the error thrown when no value comes back.
 */
object PreferenceReader {
    @JvmStatic
    fun readBoolean(prefs: PreferenceStore, key: String, defaultValue: Boolean, expression: String): Any =
        checkNotNull(prefs.getBoolean(key, defaultValue).get()) { expression }
}
