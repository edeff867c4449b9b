/*
 * Lets code in the files package refer to util.MimeTypeGuesser as MimeTypeGuesser.
 */
package files

typealias MimeTypeGuesser = util.MimeTypeGuesser
