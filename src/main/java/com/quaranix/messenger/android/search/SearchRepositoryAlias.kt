/*
 * Lets code in this package use search.SearchRepository under the same name.
 */
package com.quaranix.messenger.android.search

typealias SearchRepository = search.SearchRepository
