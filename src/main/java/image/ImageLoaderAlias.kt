/*
 * Makes the ImageLoader of the images package usable here under the same name.
 */
package image

typealias ImageLoader = images.ImageLoader
