package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.SocketRoute
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Writes a SocketRoute as its wire name; an unknown name reads as UNKNOWN.
 */
class SocketRouteAdapter {

    @ToJson
    fun toJson(value: SocketRoute): String = value.value

    @FromJson
    fun fromJson(value: String): SocketRoute = SocketRoute.fromValue(value)
}
