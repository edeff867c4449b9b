package app.feeds

import analytics.MixpanelManager
import app.content.ApiHolder
import com.quaranix.messenger.android.io.model.send.PollVotesSelectedAnswerRequest
import domain.WidgetRepository

/**
 * Sends what the user did in an interactive widget (a vote in a poll) to the backend.
 */
object WidgetApiHandler {

    /**
     * Votes for [optionId] of widget [widgetId], or takes the vote back when a toggle is switched
     * off; [onSuccess] gets the backend's answer, [onError] a message.
     */
    suspend fun handleWidgetAction(
        isToggle: Boolean,
        widgetId: String,
        optionId: String,
        message: String? = null,
        isOn: Boolean = true,
        itemId: Int,
        featureType: Any?,
        authRepository: ApiHolder,
        mixpanelManager: app.main.AnalyticsTracker,
        widgetRepository: WidgetRepository,
        onSuccess: (Any?) -> Unit,
        onError: (String?) -> Unit
    ) {
        try {
            val api = authRepository.api
            if (isToggle && !isOn) {
                val response = api.deletePollWidgetSelectedAnswers(widgetId, optionId)
                if (response.isSuccessful) onSuccess(null) else onError(message ?: response.message())
            } else {
                val response = api.updatePollWidgetSelectedAnswers(widgetId, PollVotesSelectedAnswerRequest(optionId))
                if (response.isSuccessful) {
                    mixpanelManager.trackReaction(widgetId, "widget")
                    onSuccess(response.body())
                } else {
                    onError(message ?: response.message())
                }
            }
        } catch (e: Exception) {
            onError(message ?: e.message)
        }
    }
}
