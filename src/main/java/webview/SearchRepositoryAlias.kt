/*
 * Makes the search package's repository visible to the web view package.
 */
package webview

typealias SearchRepository = search.SearchRepository
