/*
 * Makes the content package's page repository available under the sources package.
 */
package sources

typealias PageRepository = app.content.PageRepository
