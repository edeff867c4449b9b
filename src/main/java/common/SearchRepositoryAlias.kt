/*
 * Lets this package refer to search.SearchRepository by the short name SearchRepository.
 */
package common

typealias SearchRepository = search.SearchRepository
