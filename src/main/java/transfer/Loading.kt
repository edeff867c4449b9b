package transfer

import app.transfer.FileTransferStatus

/** The file is being read from the device or the cache, before it can be shown. */
object Loading : FileTransferStatus()
