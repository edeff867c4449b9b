package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The data of a push message: what happened and what it is about.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FirebasePayload(

    val eventType: EventType? = null,
    val target: FirebasePayload.Target? = null,
    val affectedObjects: List<FirebasePayload.Target>? = null

) : Serializable {

    /**
     * What a push message is about; params holds ids such as id, appId and senderId.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Target(

        val params: Map<String, String>? = null

    ) : Serializable

}
