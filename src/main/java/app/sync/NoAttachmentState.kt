package app.sync

import transfer.TransferStatus

/** The state of a file row that shows no attachment: there is nothing to transfer. */
object NoAttachmentState : TransferStatus()
