package app.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.transfer.FileTransferStatus
import app.transfer.Progress
import app.transfer.Started

/**
 * A file message: its file row, with a progress indicator over it while the file is transferred.
 */
class FileMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setFileTransferStatus(status: FileTransferStatus) {
        progress.visibility = if (status == Started || status is Progress) View.VISIBLE else View.GONE
    }
}
