package app.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import i18n.TranslationStore
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The translations the screens are built with; they are also the screens' string provider. The
 * tenant's own texts, by the name of the app string they replace, come before the app's.
 */
class TranslationsRepositoryImpl(
    resources: Resources,
    sessionStore: SessionStore,
    private val api: Provider<CoyoApiInterface>,
    private val ioContext: CoroutineContext,
) : TranslationsRepository(resources, sessionStore), StringResourceProvider, TranslationStore {

    /** The tenant's texts as last fetched, kept so that the next start shows them too. */
    private val stored = sessionStore.prefs.getString("key_custom_translations", "")

    private var customTexts: Map<String, String?> = stored.get().takeIf { it.isNotEmpty() }
        ?.let { JSONObject(it) }?.let { json -> json.keys().asSequence().associateWith { json.getString(it) } }.orEmpty()

    override fun translations(): Map<String, String?> = customTexts

    override fun customText(resId: Int): String? =
        if (customTexts.isEmpty()) null else customTexts[resources.getResourceEntryName(resId)]

    /** [resId] in the user's language, as LiveData for the bindings that show it. */
    @JvmName("translate")
    fun translateLive(resId: Int, vararg args: Any?): LiveData<String> = MutableLiveData(translate(resId, *args))

    /** The plural [resId] for [quantity] in the user's language, as LiveData for the bindings. */
    @JvmName("translatePlural")
    fun translatePluralLive(resId: Int, quantity: Int, vararg args: Any?): LiveData<String> =
        MutableLiveData(translatePlural(resId, quantity, *args))

    /**
     * Fetches the tenant's texts in the language of [resources] (English where it has none) and
     * keeps them, then calls [customTranslationUpdatesCallBack] on the main thread. When the fetch
     * fails, the texts kept before stay.
     */
    fun updateCustomTranslations(resources: Resources, customTranslationUpdatesCallBack: () -> Unit) {
        CoroutineScope(ioContext).launch {
            runCatching {
                val response = api.get().getCustomTranslations(resources.configuration.locales[0].language, "en")
                response.body()?.takeIf { response.isSuccessful }?.let { texts ->
                    customTexts = texts
                    stored.set(JSONObject(texts).toString())
                }
            }
            Handler(Looper.getMainLooper()).post { customTranslationUpdatesCallBack() }
        }
    }
}
