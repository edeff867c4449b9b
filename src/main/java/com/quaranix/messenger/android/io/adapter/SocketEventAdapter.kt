package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.SocketEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Writes a SocketEvent as its wire name; an unknown name reads as UNKNOWN.
 */
class SocketEventAdapter {

    @ToJson
    fun toJson(value: SocketEvent): String = value.value

    @FromJson
    fun fromJson(value: String): SocketEvent = SocketEvent.fromValue(value)
}
