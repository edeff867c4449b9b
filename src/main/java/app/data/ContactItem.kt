package app.data

import app.model.Contact

/**
 * A contact shown as a row of a contact list; its id is the contact's id.
 */
data class ContactItem(@JvmField val contact: Contact) {
    val id: String
        get() = contact.id
}
