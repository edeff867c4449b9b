package com.quaranix.messenger.android.feature.channel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.ChatDraft
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Keeps the unsent message of a channel: [messageChanges] receives what the user types, and the
 * text is stored per channel so it is back in the composer the next time the chat opens.
 */
class DraftManager(
    val activity: SingleChannelActivity,
    private val channelId: String,
    private val preferences: SharedPreferences,
) {
    /** The composer's text after each change. */
    val messageChanges: PublishSubject<CharSequence> = PublishSubject.create()

    /** The subscription that stores the typed text; replaced when the draft is loaded again. */
    var draftSubscription: Disposable? = null
        set(value) {
            field?.dispose()
            field = value
        }

    /** The stored draft of the channel, empty when there is none. */
    val draft: LiveData<ChatDraft> = MutableLiveData(ChatDraft(channelId, preferences.getString(key(), "").orEmpty()))

    fun saveDraft(message: String) {
        preferences.edit().apply {
            if (message.isBlank()) remove(key()) else putString(key(), message)
        }.apply()
    }

    private fun key() = "draft_$channelId"
}
