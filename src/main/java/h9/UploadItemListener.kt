package h9

/**
 * Receives taps on the files that wait to go with a comment.
 */
typealias UploadItemListener = com.quaranix.messenger.android.feature.comments.UploadItemListener
