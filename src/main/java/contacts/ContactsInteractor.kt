package contacts

import local.ContactRepository

/**
 * The colleagues list.
 */
class ContactsInteractor(
    val contactRepository: ContactRepository
)
