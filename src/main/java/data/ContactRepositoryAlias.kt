/*
 * Lets the data package refer to the local contact repository by this name.
 */
package data

typealias ContactRepository = local.ContactRepository
