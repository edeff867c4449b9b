/*
 * Lets code in this package use search.SearchRepository by its plain name.
 */
package kc

typealias SearchRepository = search.SearchRepository
