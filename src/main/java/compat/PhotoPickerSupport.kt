package compat

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/**
 * Whether the device has the system photo picker; older devices use the image picker library.
 */
object PhotoPickerSupport {

    @Suppress("DEPRECATION")
    fun isSupported(): Boolean = PickVisualMedia.isPhotoPickerAvailable()
}
