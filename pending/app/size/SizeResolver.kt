package app.size

/**
 * Tells the size an image is to be loaded at.
 */
interface SizeResolver {
    suspend fun getSize(): Size
}
