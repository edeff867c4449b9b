package app.transfer

import transfer.TransferStatus

/**
 * A step of the transfer of an attachment's file: started, in progress, done, failed or
 * cancelled.
 */
abstract class FileTransferStatus : TransferStatus() {

    /** No transfer has run for the file yet. */
    object Idle : FileTransferStatus()
}

/** The transfer began; nothing arrived yet. */
object Started : FileTransferStatus()

/** The transfer is running; [progress] is the percentage done, 0 to 100. */
data class Progress(val progress: Int) : FileTransferStatus()

/** The transfer failed and can be retried. */
object Failed : FileTransferStatus()
