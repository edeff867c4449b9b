/*
 * Lets code in this package name the images package's loader without importing it.
 */
package app.images

typealias ImageLoader = images.ImageLoader
