/*
 * Lets code in db refer to local.ContactRepository under the same short name.
 */
package db

typealias ContactRepository = local.ContactRepository
