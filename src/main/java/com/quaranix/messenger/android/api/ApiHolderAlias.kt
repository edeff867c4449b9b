/*
 * Makes app.content.ApiHolder usable under this package as ApiHolder.
 */
package com.quaranix.messenger.android.api

typealias ApiHolder = app.content.ApiHolder
