package app.prefs

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

/**
 * Typed access to the app's shared preferences. Every value is read fresh on get() and can be
 * observed; an observer gets the current value first and then every change of the key.
 */
class PreferenceStore(sharedPreferences: SharedPreferences) {

    private val rxPreferences = RxSharedPreferences.create(sharedPreferences)

    @JvmOverloads
    fun getString(key: String, defaultValue: String = DEFAULT_STRING): Value<String> =
        Value(rxPreferences.getString(key, defaultValue))

    fun string(key: String, defaultValue: String): Value<String> = getString(key, defaultValue)

    fun query(key: String, defaultValue: String): Value<String> = getString(key, defaultValue)

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = DEFAULT): Value<Boolean> =
        Value(rxPreferences.getBoolean(key, defaultValue))

    fun booleanPref(key: String, defaultValue: Boolean): Value<Boolean> = getBoolean(key, defaultValue)

    @JvmOverloads
    fun getInteger(key: String, defaultValue: Int = INT_DEFAULT): Value<Int> =
        Value(rxPreferences.getInteger(key, defaultValue))

    fun getPreference(key: String, defaultValue: Int): Value<Int> = getInteger(key, defaultValue)

    @JvmOverloads
    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Value<Set<String>> =
        Value(rxPreferences.getStringSet(key, defaultValue))

    /**
     * The stored value of any type, for removing it.
     */
    fun getValue(key: String): Value<String> = getString(key)

    /**
     * One stored value. remove() and delete() both drop the key, so get() gives the default again.
     */
    class Value<T : Any>(private val preference: Preference<T>) {

        fun get(): T = preference.get()

        fun getValue(): T = preference.get()

        fun set(value: T) = preference.set(value)

        fun isSet(): Boolean = preference.isSet

        fun delete() = preference.delete()

        fun remove() = preference.delete()

        fun asObservable(): Observable<T> = preference.asObservable()
    }

    companion object {
        const val DEFAULT = false
        const val INT_DEFAULT = 0
        const val DEFAULT_STRING = ""
    }
}
