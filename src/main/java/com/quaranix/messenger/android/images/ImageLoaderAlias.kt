/*
 * Lets this package name images.ImageLoader as ImageLoader, the same type, without an import.
 */
package com.quaranix.messenger.android.images

typealias ImageLoader = images.ImageLoader
