/*
 * Lets core code use util.MimeTypeGuesser as MimeTypeGuesser, the same type.
 */
package core

typealias MimeTypeGuesser = util.MimeTypeGuesser
