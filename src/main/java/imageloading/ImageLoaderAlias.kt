/*
 * Lets code in this package use the images package's ImageLoader by its plain name.
 */
package imageloading

typealias ImageLoader = images.ImageLoader
