package app.community

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.json.SessionStore

/**
 * The app's texts in the user's language.
 */
open class TranslationsRepository(val resources: Resources, val sessionStore: SessionStore) {

    /** The tenant's own text for [resId], which takes the place of the app's; null when it has none. */
    protected open fun customText(resId: Int): String? = null

    @JvmName("translateText")
    fun translate(resId: Int, vararg args: Any?): String = customText(resId)?.let { if (args.isEmpty()) it else it.format(*args) }
        ?: if (args.isEmpty()) resources.getString(resId) else resources.getString(resId, *args)

    fun getString(resId: Int, vararg args: Any?): String = translate(resId, *args)

    fun getTranslatedString(resId: Int, vararg args: Any?): String = translate(resId, *args)

    fun getStringLiveData(resId: Int, vararg args: Any?): LiveData<String> = MutableLiveData(translate(resId, *args))

    @JvmName("translatePluralText")
    fun translatePlural(resId: Int, quantity: Int, vararg args: Any?): String =
        resources.getQuantityString(resId, quantity, *args)
}
