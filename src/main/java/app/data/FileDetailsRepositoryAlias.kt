/*
 * Lets app.data code use repository.FileDetailsRepository by its short name.
 */
package app.data

typealias FileDetailsRepository = repository.FileDetailsRepository
