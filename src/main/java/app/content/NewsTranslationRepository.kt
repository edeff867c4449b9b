/*
 * Gives the content translation repository a second name for the news code.
 */
package app.content

typealias NewsTranslationRepository = ContentTranslationRepository
