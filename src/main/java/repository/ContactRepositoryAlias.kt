/*
 * Exposes local.ContactRepository under the repository package, as the same type.
 */
package repository

typealias ContactRepository = local.ContactRepository
