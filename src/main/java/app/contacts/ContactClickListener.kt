package app.contacts

import app.model.Contact

/** Reacts to a tap on a colleague in a contact list. */
interface ContactClickListener {
    fun onContactClicked(contact: Contact)
}
