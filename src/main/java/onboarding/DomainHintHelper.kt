package onboarding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel

/**
 * Shows under the domain field the address the typed text stands for: a bare name gets the
 * hosting domain appended, a scheme or path is dropped. Hidden while the field is empty.
 */
class DomainHintHelper : TextWatcher {

    var editText: EditText? = null
    var textInputLayout: TextInputLayout? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val typed = s?.toString()?.trim().orEmpty()
        textInputLayout?.isVisible = typed.isNotEmpty()
        if (typed.isNotEmpty()) {
            editText?.setText(OnboardingViewModel.normalizeDomain(typed))
        }
    }
}
