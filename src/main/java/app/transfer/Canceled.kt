package app.transfer

/** The transfer of a file was cancelled by the user. */
object Canceled : FileTransferStatus()

/** The file was transferred completely and can be opened. */
object Completed : FileTransferStatus()
