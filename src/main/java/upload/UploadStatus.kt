package upload

/**
 * Where the upload of an attachment stands.
 */
sealed class UploadStatus {
    /** The file is being uploaded; [progress] runs from 0 to 100. */
    data class Uploading(val progress: Int) : UploadStatus()
}

/** The file was uploaded. */
object UploadFinished : UploadStatus()

/** The upload failed; it can be retried. */
object UploadFailed : UploadStatus()
