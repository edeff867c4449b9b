package app.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.res.Resources
import app.json.SessionStore

/**
 * The translations the screens are built with; they are also the screens' string provider.
 */
class TranslationsRepositoryImpl(resources: Resources, sessionStore: SessionStore) :
    TranslationsRepository(resources, sessionStore), StringResourceProvider {

    /** [resId] in the user's language, as LiveData for the bindings that show it. */
    @JvmName("translate")
    fun translateLive(resId: Int, vararg args: Any?): LiveData<String> = MutableLiveData(translate(resId, *args))

    /** The plural [resId] for [quantity] in the user's language, as LiveData for the bindings. */
    @JvmName("translatePlural")
    fun translatePluralLive(resId: Int, quantity: Int, vararg args: Any?): LiveData<String> =
        MutableLiveData(translatePlural(resId, quantity, *args))

    /**
     * Brings the texts up to date for [resources] and then calls [customTranslationUpdatesCallBack].
     * The texts are read from the app's resources on each call, so there is nothing to fetch and
     * the callback runs at once.
     */
    fun updateCustomTranslations(resources: Resources, customTranslationUpdatesCallBack: () -> Unit) {
        customTranslationUpdatesCallBack()
    }
}
