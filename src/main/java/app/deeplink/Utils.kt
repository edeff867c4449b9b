package app.deeplink

import app.prefs.PreferenceStore

/**
 * Small static helpers of the app's Java code: string building, the hash steps of generated
 * hashCode methods and reading a stored preference.
 */
object Utils {

    /** One step of a generated hashCode: [factor] times ([hash] plus the string's hash). */
    @JvmStatic
    fun hashString(str: String, hash: Int, factor: Int): Int = factor * (hash + str.hashCode())

    /** [str] followed by [obj]; a null [obj] is appended as "null". */
    @JvmStatic
    fun concatObject(str: String, obj: Any?): String = StringBuilder(str).append(obj).toString()

    @JvmStatic
    fun concatStrings(str: String, str2: String?): String = StringBuilder(str).append(str2).toString()

    @JvmStatic
    fun concat(str: String, str2: String?, str3: String?): String = StringBuilder(str).append(str2).append(str3).toString()

    /** A builder holding [str] and [str2]; a null part is appended as "null". */
    @JvmStatic
    fun newBuilderOf(str: String?, str2: String?): StringBuilder = StringBuilder().append(str).append(str2)

    /**
     * The stored string preference [key] ([defaultValue] when unset); [expression] names the read
     * in the message of the null check.
     */
    @JvmStatic
    fun getStringPref(prefs: PreferenceStore, key: String, defaultValue: String, expression: String): Any {
        val value: String? = prefs.getString(key, defaultValue).get()
        return checkNotNull(value) { "$expression must not be null" }
    }

    @JvmStatic
    fun getPreferenceString(prefs: PreferenceStore, key: String, defaultValue: String, expression: String): Any =
        getStringPref(prefs, key, defaultValue, expression)
}
