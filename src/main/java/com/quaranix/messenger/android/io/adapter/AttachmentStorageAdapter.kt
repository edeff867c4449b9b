package com.quaranix.messenger.android.io.adapter

import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads and writes AttachmentStorage by constant name. An unknown name reads as UNKNOWN.
 */
class AttachmentStorageAdapter {

    @ToJson
    fun toJson(storage: AttachmentStorage): String = storage.name

    @FromJson
    fun fromJson(storage: String): AttachmentStorage = try {
        AttachmentStorage.valueOf(storage)
    } catch (ex: IllegalArgumentException) {
        AttachmentStorage.UNKNOWN
    }
}
