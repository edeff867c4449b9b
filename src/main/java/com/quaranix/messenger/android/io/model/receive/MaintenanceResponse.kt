package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Whether the backend is in maintenance, and what to tell the user.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MaintenanceResponse(

    val enabled: Boolean = false,
    val headline: String? = null,
    val message: String? = null

) : Serializable {

    companion object {
        /**
         * No maintenance.
         */
        @JvmField
        val EMPTY = MaintenanceResponse()
    }

}
