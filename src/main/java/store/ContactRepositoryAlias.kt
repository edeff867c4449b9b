/*
 * Makes local.ContactRepository available in this package under the same name.
 */
package store

typealias ContactRepository = local.ContactRepository
