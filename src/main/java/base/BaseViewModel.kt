package base

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.community.TranslationsRepository

/**
 * Base of the screens' view models: every text a screen shows comes from the translations
 * repository, as LiveData that updates when the custom translations of the instance change.
 */
abstract class BaseViewModel(
    private val translations: TranslationsRepository,
) : ViewModel() {

    fun translation(@StringRes resId: Int, vararg args: Any): LiveData<String> =
        translations.getStringLiveData(resId, *args)

    fun pluralTranslation(@PluralsRes resId: Int, quantity: Int, vararg args: Any): LiveData<String> =
        MutableLiveData(translations.translatePlural(resId, quantity, *args))

    fun getString(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)

    fun getStringLive(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)

    fun getTranslation(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)

    fun stringLiveData(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)

    fun liveString(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)

    fun liveStringRes(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)

    fun localizedText(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)

    /** A message that reaches the screen, once, only when [TranslatedMessage.show] is called. */
    fun translatedString(@StringRes resId: Int, vararg args: Any) = TranslatedMessage { translations.translate(resId, *args) }

    class TranslatedMessage(private val text: () -> String) : util.EventChannel<String>() {
        fun show() = postValue(text())
    }

    fun getFormattedStringLive(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)
}
