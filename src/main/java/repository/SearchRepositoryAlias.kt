/*
 * Lets this package refer to ContentSearchRepository as SearchRepository.
 */
package repository

typealias SearchRepository = ContentSearchRepository
