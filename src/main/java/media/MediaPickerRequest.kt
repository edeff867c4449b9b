package media

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/**
 * Requests for the system photo picker.
 */
object MediaPickerRequest {

    /** Lets the user pick one image or video. */
    fun create(): PickVisualMediaRequest = PickVisualMediaRequest(PickVisualMedia.ImageAndVideo)
}
