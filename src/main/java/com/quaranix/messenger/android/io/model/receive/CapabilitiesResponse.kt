package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * What the backend can do. preview tells, per content type, whether previews are generated.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CapabilitiesResponse(

    val preview: Map<String, Boolean>? = null

) : Serializable {

    /**
     * The preview capabilities, empty when the backend sent none.
     */
    fun toPreviewCapabilityMap(): Map<String, Boolean> = preview.orEmpty()

}
