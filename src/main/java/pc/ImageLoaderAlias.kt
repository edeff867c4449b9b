/*
 * Lets code in package pc name images.ImageLoader directly.
 */
package pc

typealias ImageLoader = images.ImageLoader
