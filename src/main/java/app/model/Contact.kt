package app.model

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A colleague as stored in the contact table. The profile texts are only filled for contacts
 * whose full profile was synced; a contact known from a message or a channel has its names,
 * avatar and state.
 */
data class Contact(
    @JvmField val id: String,
    @JvmField val displayName: String? = null,
    @JvmField val updatedId: Long = 0,
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
    @JvmField val active: Boolean = true,
    @JvmField val follow: Boolean = false,
    @JvmField val email: String? = null,
    @JvmField val status: String? = null,
    @JvmField val company: String? = null,
    @JvmField val jobTitle: String? = null,
    @JvmField val department: String? = null,
    @JvmField val mobile: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val location: String? = null,
    @JvmField val website: String? = null,
    @JvmField val languages: String? = null,
    @JvmField val homeTown: String? = null,
    @JvmField val skype: String? = null,
    @JvmField val xing: String? = null,
    @JvmField val linkedin: String? = null,
    @JvmField val twitter: String? = null,
    @JvmField val facebook: String? = null,
    @JvmField val office: String? = null,
    @JvmField val education: String? = null,
    @JvmField val interests: String? = null,
    @JvmField val projects: String? = null,
    @JvmField val expertise: String? = null,
    @JvmField val about: String? = null,
    @JvmField val displayNameInitials: String? = null,
    @JvmField val color: String? = null,
    @JvmField val avatar: String? = null,
    @JvmField val birthday: String? = null,
    @JvmField val externalWorkspaceMember: Boolean = false,
    @JvmField val slug: String? = null,
    @JvmField val interactions: Int = 0,
    @JvmField val customProperties: Map<String, String>? = null,
    @JvmField val cover: String? = null,
    @JvmField val room: String? = null,
    @JvmField val haiiloPronouns: String? = null,
    @JvmField val hasMessagingPermission: Boolean = true
) : Serializable, Parcelable {

    /** The handle the contact's profile is addressed by. */
    val name: String? get() = slug

    val title: String? get() = jobTitle

    /** The avatar picture. */
    val imageSmall: String? get() = avatar

    /** The cover picture. */
    val imageLarge: String? get() = cover

    val subtitle: String? get() = department

    /** Whether the account is active. */
    val enabled: Boolean get() = active

    override fun describeContents(): Int = 0

    /** A contact travels between screens in its serialized form. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {
            override fun createFromParcel(source: Parcel): Contact = source.readSerializable() as Contact

            override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
        }

        /**
         * Stands in where a row has no contact, so lists keep one entry per row.
         */
        @JvmField
        val EMPTY = Contact("")

        /**
         * The author of a message that came without one.
         */
        @JvmField
        val UNKNOWN = Contact("unknown", "")
    }
}

/**
 * The stored form of a user the backend sent; the profile texts stay empty until the full
 * profile is synced.
 */
fun ContactResponse.toContact(): Contact = Contact(
    id = id,
    displayName = displayName,
    updatedId = updatedId,
    firstName = firstname,
    lastName = lastname,
    active = active && !deleted,
    email = email,
    avatar = imageUrls?.avatar,
    cover = imageUrls?.cover
)
