package app.main

import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException

/**
 * Compresses with the configured compressor (size and quality are set on it).
 */
open class ImageCompressorImpl(private val compressor: Compressor) {
    @Throws(IOException::class)
    open fun compress(file: File): File = compressor.compressToFile(file)
}
