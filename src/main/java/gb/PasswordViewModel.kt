package gb

import androidx.lifecycle.MutableLiveData
import app.community.TranslationsRepository
import base.BaseViewModel

/**
 * The app lock password screen: the entered password and whether input is locked after too many
 * wrong attempts.
 */
open class PasswordViewModel(
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository) {

    val password = MutableLiveData("")

    /** True while the user must wait before trying again. */
    val inputLocked = MutableLiveData(false)

    fun isInputLocked(): Boolean = inputLocked.value == true
}
