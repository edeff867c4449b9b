package transfer

/**
 * Downloads and uploads of attachment files run through the attachment repository.
 */
typealias FileTransferManager = app.sync.AttachmentRepository
