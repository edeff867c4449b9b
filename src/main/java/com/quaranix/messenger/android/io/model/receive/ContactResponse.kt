/*
 * Holds a user's account fields with defaults for most of them, exposes updatedId through
 * UpdatedItem, converts to a stored contact through an imported extension function aliased as
 * contactOf, and derives a status string from deleted and active.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.Contact
import app.model.toContact as contactOf
import app.sync.UpdatedItem
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A user as the backend sends it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ContactResponse(

    val id: String = "",
    val displayName: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val email: String? = null,
    val imageUrls: ImageUrls? = null,
    val active: Boolean = true,
    val deleted: Boolean = false,
    override val updatedId: Long = 0,
    val slug: String? = null,
    val language: String = "",
    val tenant: String? = null,
    val termsAcceptance: String? = null,
    val temporaryPassword: Boolean? = null,
    val globalPermissions: List<String> = emptyList()

) : Serializable, UpdatedItem {

    /** The user as a stored contact. */
    fun toContact(): Contact = contactOf()

    /** The state of the account: "DELETED", "INACTIVE" or "ACTIVE". */
    val status: String
        get() = when {
            // Checked first, so a deleted account reports DELETED even when active is false.
            deleted -> "DELETED"
            // Reached only for accounts that are not deleted.
            !active -> "INACTIVE"
            else -> "ACTIVE"
        }
}
