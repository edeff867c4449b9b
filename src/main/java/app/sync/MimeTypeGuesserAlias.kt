/*
 * Makes util.MimeTypeGuesser usable in this package by its simple name.
 */
package app.sync

typealias MimeTypeGuesser = util.MimeTypeGuesser
