package com.quaranix.messenger.android.feature.home.timeline.reportitem

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ActivityReportItemBinding

/**
 * Allows sending a report only once a reason is written: the submit button follows whether the reason is blank.
 */
class ReasonTextWatcher(private val binding: ActivityReportItemBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.submitButton.isEnabled = !s.isNullOrBlank()
    }
}
