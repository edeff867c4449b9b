package picker

import com.github.dhaval2404.imagepicker.constant.ImageProvider

/**
 * Where the image picker takes an image from.
 */
enum class ImageSource(val provider: ImageProvider) {
    CAMERA(ImageProvider.CAMERA),
    GALLERY(ImageProvider.GALLERY),
}
