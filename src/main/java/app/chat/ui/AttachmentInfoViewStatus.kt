package app.chat.ui

import com.quaranix.messenger.android.views.AttachmentInfoView
import transfer.TransferStatus

/** Shows [status] in the transfer controls of the info row. */
fun AttachmentInfoView.setFileTransferStatus(status: TransferStatus) {
    fileTransferStatus = status
}
