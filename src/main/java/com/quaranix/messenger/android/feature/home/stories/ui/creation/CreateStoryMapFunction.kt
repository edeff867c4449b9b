package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.work.WorkInfo
import app.chat.ChatChannel
import app.data.Channel
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.model.receive.LikeItemResponse
import likes.RunWithRetryContinuation
import retrofit2.Response

/**
 * Shared mapping functions, usable as a Kotlin function and as an Rx function;
 * [kind] selects the mapping. The companion holds one instance per use.
 */
class CreateStoryMapFunction(val kind: Int) : (Any?) -> Any?, io.reactivex.functions.Function<Any, Any> {

    override fun invoke(value: Any?): Any? = when (kind) {
        // The rows of one attachment: the stored attachment, or EMPTY when there is none.
        ATTACHMENT -> (value as List<*>?)?.firstOrNull() as Attachment? ?: Attachment.EMPTY
        // The state of a transfer's work, or null while the work is unknown.
        SYNC_STATE -> (value as WorkInfo?)?.state
        // Whether a request went through.
        RESULT -> (value as Response<*>).isSuccessful
        // Recipients are neither hidden nor preselected unless the screen says so.
        HIDDEN_FILTER, SELECTED_FILTER -> false
        VIEW_BLOCK -> Unit
        // A stored channel as the screens show it.
        CHANNEL_ITEM -> (value as Channel).let { ChatChannel(it.id, it.name, it.type, it.admins, archived = it.archived == true, muted = it.muted) }
        else -> value
    }

    override fun apply(t: Any): Any = invoke(t) ?: Unit

    companion object {
        const val ATTACHMENT = 0
        const val SYNC_STATE = 1
        const val LIST = 2
        const val LIKE_ITEM = 3
        const val CHANNEL_ITEM = 4
        const val RESULT = 5
        const val HIDDEN_FILTER = 6
        const val SELECTED_FILTER = 7
        const val VIEW_BLOCK = 8

        @JvmField val attachmentMapper = CreateStoryMapFunction(ATTACHMENT)
        @JvmField val syncStateMapper = CreateStoryMapFunction(SYNC_STATE)
        @JvmField val listPassthrough = CreateStoryMapFunction(LIST)
        /** A stored like as a row of the likes list: who liked, with the avatar. */
        @JvmField val toLikeItem: (LikeItemResponse) -> RunWithRetryContinuation = { like ->
            val sender = like.sender
            RunWithRetryContinuation(
                RunWithRetryContinuation.Info(
                    id = sender?.id ?: like.id.orEmpty(),
                    name = sender?.displayName,
                    type = sender?.typeName,
                    user = RunWithRetryContinuation.User(sender?.imageUrls?.avatar),
                    width = LIKE_AVATAR_SIZE,
                    height = LIKE_AVATAR_SIZE,
                )
            )
        }

        /** The size in pixels the likes list loads avatars at. */
        const val LIKE_AVATAR_SIZE = 120
        @JvmField val toChannelItem = CreateStoryMapFunction(CHANNEL_ITEM)
        @JvmField val resultMapper = CreateStoryMapFunction(RESULT)
        @JvmField val hiddenFilter = CreateStoryMapFunction(HIDDEN_FILTER)
        @JvmField val selectedFilter = CreateStoryMapFunction(SELECTED_FILTER)
        @JvmField val viewBlock = CreateStoryMapFunction(VIEW_BLOCK)
    }
}
