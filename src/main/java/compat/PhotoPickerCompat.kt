package compat

import androidx.activity.result.contract.ActivityResultContracts

/**
 * Tells whether the system photo picker can be used on this device; otherwise pickers fall back to a chooser of
 * their own.
 */
object PhotoPickerCompat {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean = ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()
}
