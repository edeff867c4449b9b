/*
 * Gives local.ContactRepository a second name, app.contacts.ContactRepository.
 */
package app.contacts

typealias ContactRepository = local.ContactRepository
