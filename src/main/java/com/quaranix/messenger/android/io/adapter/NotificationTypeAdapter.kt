package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.NotificationType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Writes a notification type as the value the backend sends. Reading goes through
 * NotificationType.fromString, so an unknown type reads as null.
 */
class NotificationTypeAdapter {

    @ToJson
    fun toJson(type: NotificationType): String = type.value

    @FromJson
    fun fromJson(type: String): NotificationType? = NotificationType.fromString(type)
}
