/*
 * Gives app.community the repository package's FileDetailsRepository under the same name.
 */
package app.community

typealias FileDetailsRepository = repository.FileDetailsRepository
