package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.SocketEvent
import com.quaranix.messenger.android.io.model.SocketItemType
import com.quaranix.messenger.android.io.model.SocketRoute
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import okio.Buffer
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * Reads the body of a websocket message. The body is a JSON object whose "event" field names what
 * happened ("route" and "itemType" tell where it came from); the whole object is then read with
 * the adapter of that event. The adapters come in the order of [SocketEvent]: timeline like,
 * updated, created, shared, deleted and reported item, comment like, file like, notification,
 * channel status, channel created, updated and deleted, message created, updated and deleted,
 * comment created and deleted.
 */
class SocketAdapter(
    timelineLikeAdapter: JsonAdapter<*>,
    timelineUpdatedAdapter: JsonAdapter<*>,
    timelineCreatedAdapter: JsonAdapter<*>,
    timelineSharedAdapter: JsonAdapter<*>,
    timelineDeletedAdapter: JsonAdapter<*>,
    timelineReportedAdapter: JsonAdapter<*>,
    commentLikeAdapter: JsonAdapter<*>,
    fileLikeAdapter: JsonAdapter<*>,
    notificationAdapter: JsonAdapter<*>,
    channelStatusAdapter: JsonAdapter<*>,
    channelCreatedAdapter: JsonAdapter<*>,
    channelUpdatedAdapter: JsonAdapter<*>,
    channelDeletedAdapter: JsonAdapter<*>,
    messageCreatedAdapter: JsonAdapter<*>,
    messageUpdatedAdapter: JsonAdapter<*>,
    messageDeletedAdapter: JsonAdapter<*>,
    commentCreatedAdapter: JsonAdapter<*>,
    commentDeletedAdapter: JsonAdapter<*>
) {
    private val adapters: List<JsonAdapter<*>> = listOf(
        timelineLikeAdapter, timelineUpdatedAdapter, timelineCreatedAdapter, timelineSharedAdapter,
        timelineDeletedAdapter, timelineReportedAdapter, commentLikeAdapter, fileLikeAdapter,
        notificationAdapter, channelStatusAdapter, channelCreatedAdapter, channelUpdatedAdapter,
        channelDeletedAdapter, messageCreatedAdapter, messageUpdatedAdapter, messageDeletedAdapter,
        commentCreatedAdapter, commentDeletedAdapter
    )

    /** The head of a message: what happened and where. */
    data class Envelope(val event: SocketEvent, val route: SocketRoute, val itemType: SocketItemType)

    fun envelope(payload: String): Envelope {
        var event: String? = null
        var route: String? = null
        var itemType: String? = null
        val reader = JsonReader.of(Buffer().writeUtf8(payload))
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "event" -> event = reader.nextString()
                "route" -> route = reader.nextString()
                "itemType" -> itemType = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Envelope(SocketEvent.fromValue(event), SocketRoute.fromValue(route), SocketItemType.fromValue(itemType))
    }

    /**
     * The response a message body carries. A body that can't be read, or names an unknown event,
     * gives WebSocketResponse.Failed.
     */
    fun parse(payload: String?): Any {
        if (payload.isNullOrBlank()) return WebSocketResponse.Failed
        return try {
            val event = envelope(payload).event
            if (event == SocketEvent.UNKNOWN) WebSocketResponse.Failed
            else adapters[event.ordinal].fromJson(payload) ?: WebSocketResponse.Failed
        } catch (e: Exception) {
            WebSocketResponse.Failed
        }
    }

    fun parse(message: StompMessage): Any = parse(message.payload)
}
