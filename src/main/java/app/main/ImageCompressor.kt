package app.main

import id.zelory.compressor.Compressor

/**
 * Makes images smaller before they are uploaded, with the size and quality set on [compressor].
 */
class ImageCompressor(compressor: Compressor) : ImageCompressorImpl(compressor)
