/*
 * Gives content code app.content.PageRepository under the short name PageRepository.
 */
package content

typealias PageRepository = app.content.PageRepository
