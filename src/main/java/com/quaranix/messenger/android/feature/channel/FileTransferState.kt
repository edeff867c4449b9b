package com.quaranix.messenger.android.feature.channel

/** The download state of an attachment file, as the attachment repository reports it. */
typealias FileTransferState = transfer.TransferStatus
