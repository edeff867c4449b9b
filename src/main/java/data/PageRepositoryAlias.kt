/*
 * Lets the data package refer to the content page repository by this name.
 */
package data

typealias PageRepository = app.content.PageRepository
