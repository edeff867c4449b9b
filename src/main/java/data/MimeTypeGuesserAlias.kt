/*
 * Lets the data package refer to the MIME type guesser by this short name.
 */
package data

typealias MimeTypeGuesser = util.MimeTypeGuesser
