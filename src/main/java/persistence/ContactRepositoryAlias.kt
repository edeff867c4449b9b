/*
 * Exposes local.ContactRepository under the persistence package, as the same type.
 */
package persistence

typealias ContactRepository = local.ContactRepository
