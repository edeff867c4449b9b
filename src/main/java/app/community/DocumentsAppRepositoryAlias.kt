/*
 * Gives app.community the repository package's DocumentsRepository under the name
 * DocumentsAppRepository.
 */
package app.community

typealias DocumentsAppRepository = repository.DocumentsRepository
