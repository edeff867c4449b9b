/*
 * Lets this package name search.SearchRepository as SearchRepository, the same type, without an
 * import.
 */
package com.quaranix.messenger.android.feature.search

typealias SearchRepository = search.SearchRepository
