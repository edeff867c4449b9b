package app.deeplink

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import app.community.TranslationsRepository
import base.BaseViewModel

/**
 * Base of view models whose screens show translated content; texts come from the translations
 * repository.
 */
abstract class TranslationViewModel(
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository) {

    fun stringResource(@StringRes resId: Int, vararg args: Any): LiveData<String> = translation(resId, *args)
}
