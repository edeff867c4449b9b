/*
 * Displays an attachment's file name and a size-and-type line, and switches the download, retry,
 * view and progress controls as its transfer status changes. Both are driven by property setters.
 * Assigning attachment rewrites the texts, and assigning fileTransferStatus changes the
 * visibilities and stores the status.
 */
package com.quaranix.messenger.android.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.google.android.material.textview.MaterialTextView
import databinding.AttachmentInfoBinding
import transfer.Available
import transfer.Cached
import app.transfer.Failed
import transfer.Initial
import transfer.Loading
import transfer.Pending
import app.transfer.Progress
import app.transfer.Started
import transfer.TransferStatus
import java.util.Locale

/**
 * Shows name, type and size of an attachment together with controls reflecting its transfer status.
 */
@SuppressLint("WrongConstant")
class AttachmentInfoView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated and attached to this layout; the view fields below are read from it at
     * construction.
     */
    var binding: AttachmentInfoBinding = AttachmentInfoBinding.inflate(LayoutInflater.from(context), this, true)

    private val nameView: MaterialTextView = binding.nameView
    private val fileInfoView: MaterialTextView = binding.fileInfoView

    private val viewAttachmentButton: ImageButton = binding.viewAttachmentButton
    private val downloadAttachmentButton: ImageButton = binding.downloadAttachmentButton
    private val downloadFailedButton: ImageButton = binding.downloadFailedButton
    private val downloadProgress: ProgressBar = binding.downloadProgress
    var downloadControl: View = binding.downloadControl

    /**
     * When fileName is null, the setter stores the attachment but keeps the previous texts.
     */
    var attachment: Attachment = Attachment.EMPTY
        set(attachment) {
            field = attachment

            val fileName = attachment.fileName
            if (fileName != null) {
                nameView.text = fileName

                // Example: "scan.pdf" with size 0 shows just PDF. A name without a dot yields an
                // empty type, so a positive size then shows the formatted size, a bullet and
                // nothing after it.
                var metaInfo = fileName.substringAfterLast('.', "")
                metaInfo = metaInfo.uppercase(Locale.US)

                attachment.size?.let { size ->
                    if (size > 0) {
                        metaInfo = String.format("%s  \u2022  %s", Formatter.formatFileSize(context, size), metaInfo)
                    }
                }
                fileInfoView.text = metaInfo
            }
        }

    /**
     * Each branch changes only some controls, so what is shown depends on the statuses set before.
     * Initial is the one branch that sets the download, retry, view and progress controls together
     * with the info line. Started and Progress are matched by type, the others by equality.
     */
    var fileTransferStatus: TransferStatus = Initial
        set(transferState) {
            field = when {
                transferState is Started -> {
                    downloadAttachmentButton.visibility = GONE
                    downloadFailedButton.visibility = GONE
                    downloadProgress.visibility = VISIBLE
                    // Started restarts the bar at 0 while keeping the view button as it was.
                    downloadProgress.progress = 0

                    transferState
                }
                // Progress only shows the bar and its value; the buttons keep their previous
                // visibility.
                transferState is Progress -> {
                    downloadProgress.visibility = VISIBLE
                    val progress: Int = transferState.progress
                    downloadProgress.progress = progress

                    transferState
                }
                transferState == Available -> {
                    downloadProgress.visibility = GONE
                    downloadAttachmentButton.visibility = GONE
                    viewAttachmentButton.visibility = VISIBLE
                    fileInfoView.visibility = VISIBLE

                    transferState
                }
                transferState == Cached -> {
                    downloadProgress.visibility = GONE
                    viewAttachmentButton.visibility = VISIBLE
                    downloadAttachmentButton.visibility = GONE
                    fileInfoView.visibility = VISIBLE

                    transferState
                }
                // Pending hides the bar and leaves every button as it was.
                transferState == Pending -> {
                    downloadProgress.visibility = GONE
                    fileInfoView.visibility = VISIBLE

                    transferState
                }
                // Failed shows the retry button but leaves the view button unchanged.
                transferState == Failed -> {
                    fileInfoView.visibility = VISIBLE
                    downloadProgress.visibility = GONE
                    downloadFailedButton.visibility = VISIBLE
                    downloadAttachmentButton.visibility = GONE

                    transferState
                }
                transferState == Loading -> {
                    downloadFailedButton.visibility = GONE
                    downloadAttachmentButton.visibility = GONE
                    downloadProgress.visibility = VISIBLE

                    transferState
                }
                transferState == Initial -> {
                    downloadAttachmentButton.visibility = VISIBLE
                    downloadProgress.visibility = GONE
                    viewAttachmentButton.visibility = GONE
                    downloadFailedButton.visibility = GONE
                    fileInfoView.visibility = VISIBLE

                    transferState
                }
                else -> {
                    // Any other status is stored without touching the views.
                    transferState
                }
            }
        }

}
