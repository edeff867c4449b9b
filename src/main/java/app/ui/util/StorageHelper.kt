package app.ui.util

import android.content.Context
import java.io.File

/**
 * Where synced files are kept on the device: a folder under the app's files directory.
 */
class StorageHelper(private val context: Context) {

    fun filesDirectory(): File = File(context.filesDir, "synced_files").apply { mkdirs() }
}
