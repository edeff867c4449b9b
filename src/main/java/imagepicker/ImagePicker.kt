package imagepicker

import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePicker as LibraryImagePicker
import picker.ImageSource

/**
 * Opens the image picker library for a fragment. The picked or captured image reaches the
 * fragment's onActivityResult under the request code, as a file Uri in the result's data.
 */
class ImagePicker(private val fragment: Fragment) {

    /** Where the image is taken from; the gallery unless set. */
    var source: ImageSource = ImageSource.GALLERY

    private var crop = false

    /**
     * The settings every picker of the app uses: the image is taken as it is, without cropping.
     */
    fun applyDefaults() {
        crop = false
    }

    fun start(requestCode: Int) {
        val builder = LibraryImagePicker.with(fragment).provider(source.provider)
        if (crop) builder.crop()
        builder.start(requestCode)
    }
}
