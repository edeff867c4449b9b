/*
 * Lets contacts code name local.ContactRepository as ContactRepository; an alias, same type.
 */
package contacts

typealias ContactRepository = local.ContactRepository
