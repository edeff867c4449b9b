package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.SocketItemType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Writes a SocketItemType as its wire name; an unknown name reads as UNKNOWN.
 */
class SocketItemTypeAdapter {

    @ToJson
    fun toJson(value: SocketItemType): String = value.value

    @FromJson
    fun fromJson(value: String): SocketItemType = SocketItemType.fromValue(value)
}
