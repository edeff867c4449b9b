package app.community

import androidx.annotation.StringRes

/** The app's texts in the user's language, with the instance's own translations. */
class AndroidStringResourceProvider(private val translationsRepository: TranslationsRepository) : StringResourceProvider {
    override fun getString(@StringRes resId: Int, vararg args: Any?): String = translationsRepository.getString(resId, *args)
}
