package com.quaranix.messenger.android.feature.contactdetails.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.TranslationsRepository
import app.json.SessionStore
import com.quaranix.messenger.android.io.model.send.ReportItemRequest
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import local.ContactRepository

/**
 * Reporting a user: the reason the user gives is sent to the backend as a report of that user.
 */
class ReportUserViewModel(
    val contactRepository: ContactRepository,
    val translationsRepository: TranslationsRepository,
    val sessionStore: SessionStore
) : ViewModel() {

    /** What the report screen shows. */
    data class UiState(val sending: Boolean = false, val sent: Boolean = false, val error: String? = null)

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state

    /** The colleague reported, as the screen was opened for them. */
    var userId: String = ""

    /** Reports user [userId] with [message] as the reason. */
    fun report(userId: String, message: String) {
        if (state.value.sending) return
        state.value = UiState(sending = true)
        viewModelScope.launch {
            state.value = try {
                val response = contactRepository.api.reportItem(ReportItemRequest(userId, "user", message))
                if (response.isSuccessful) UiState(sent = true)
                else UiState(error = translationsRepository.translate(R.string.shared_something_went_wrong))
            } catch (e: Exception) {
                UiState(error = translationsRepository.translate(R.string.shared_something_went_wrong))
            }
        }
    }
}
