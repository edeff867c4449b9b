package icons

import com.quaranix.miko.engage.android.R
import files.FileTypes

/**
 * The icon drawn for each kind of file.
 */
object FileIcons {
    /**
     * The drawable of [type]; [inverted] picks the light variant drawn on dark backgrounds.
     */
    @JvmStatic
    fun iconFor(type: FileTypes, inverted: Boolean): Int = if (inverted) {
        R.drawable.ic_file_inverted
    } else {
        when (type) {
            FileTypes.PDF -> R.drawable.ic_file_pdf
            FileTypes.IMAGE -> R.drawable.ic_file_image
            FileTypes.VIDEO -> R.drawable.ic_file_video
            FileTypes.AUDIO -> R.drawable.ic_file_audio
            FileTypes.TEXT -> R.drawable.ic_file_text
            FileTypes.SPREADSHEET -> R.drawable.ic_file_spreadsheet
            FileTypes.PRESENTATION -> R.drawable.ic_file_presentation
            FileTypes.ARCHIVE -> R.drawable.ic_file_archive
            FileTypes.OTHER -> R.drawable.ic_file_other
        }
    }
}
