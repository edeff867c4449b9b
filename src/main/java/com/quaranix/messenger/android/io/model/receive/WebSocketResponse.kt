package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An event received over the websocket. The event name of the socket message picks the subtype;
 * content is null when the message carried none.
 */
@Keep
sealed class WebSocketResponse : Serializable {

    /** The kind of the event, as reported when the app does not handle it. */
    val type: String
        get() = javaClass.simpleName

    /**
     * Events about timeline items: likes, changes, new, shared, deleted and reported items.
     */
    @Keep
    sealed class TimelineLikeWebSocketResponse : WebSocketResponse() {

        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(

            val content: WebSocketResponse.LikeContent? = null

        ) : TimelineLikeWebSocketResponse()

        @Keep
        @JsonClass(generateAdapter = true)
        data class UpdatedResponse(

            val content: WebSocketResponse.ItemContent? = null

        ) : TimelineLikeWebSocketResponse()

        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemCreated(

            val content: WebSocketResponse.ItemContent? = null

        ) : TimelineLikeWebSocketResponse()

        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemShared(

            val content: WebSocketResponse.ItemContent? = null

        ) : TimelineLikeWebSocketResponse()

        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemDeletedResponse(

            val content: WebSocketResponse.ItemContent? = null

        ) : TimelineLikeWebSocketResponse()

        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemReportedResponse(

            val content: WebSocketResponse.ItemContent? = null

        ) : TimelineLikeWebSocketResponse()

    }

    /**
     * Events about comments.
     */
    @Keep
    sealed class CommentLikeWebSocketResponse : WebSocketResponse() {

        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(

            val content: WebSocketResponse.LikeContent? = null

        ) : CommentLikeWebSocketResponse()

    }

    /**
     * Events about files.
     */
    @Keep
    sealed class FileLikeWebSocketResponse : WebSocketResponse() {

        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(

            val content: WebSocketResponse.LikeContent? = null

        ) : FileLikeWebSocketResponse()

    }

    /**
     * The socket could not deliver or parse an event.
     */
    object Failed : WebSocketResponse()

    /**
     * Who or what an event refers to.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Reference(

        val id: String

    ) : Serializable

    /**
     * A like count changed: on target, by sender, now count likes, at created.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class LikeContent(

        val target: WebSocketResponse.Reference,
        val sender: WebSocketResponse.Reference,
        val count: Int = 0,
        val created: Long = 0

    ) : Serializable

    /**
     * The timeline item an event is about.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class ItemContent(

        val id: String,
        val token: String? = null,
        val data: TimelineData? = null

    ) : Serializable

}
