package attachments

/**
 * A file attached to a message, post or comment.
 */
typealias Attachment = com.quaranix.messenger.android.io.persistence.data.Attachment
