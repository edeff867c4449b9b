package mediapicker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The requests handed to the system photo picker.
 */
object MediaPickerRequests {
    /** Photos and videos, as a post takes both. */
    @JvmStatic
    fun create(): PickVisualMediaRequest =
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
}
