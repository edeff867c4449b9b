/*
 * Describes one file or folder as received from the backend and turns it into the FileDetails type
 * through toFileDetails; the permissions property is read from the JSON key _permissions.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A file or folder of a documents app.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FileDetailsResponse(

    val id: String,
    val senderId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val contentType: String? = null,
    val downloadPath: String? = null,
    val modified: Long = 0,
    val folder: Boolean? = null,
    val commentCount: Int? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null

) : Serializable {

    /**
     * Arguments are passed by position, so reordering either parameter list would shift values
     * into the wrong fields.
     */
    fun toFileDetails(): FileDetails =
            FileDetails(id, senderId, name, description, contentType, downloadPath, modified, folder,
                    commentCount, permissions)

}
