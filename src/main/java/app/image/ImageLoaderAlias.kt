/*
 * Lets code in this package use the images package's loader under that same name.
 */
package app.image

typealias ImageLoader = images.ImageLoader
