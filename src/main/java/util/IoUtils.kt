package util

import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * Saves downloads to files and unpacks zip archives.
 */
class IoUtils {

    /** Writes [body] to [fileName] in [directory]; returns the file, or null without a body. */
    fun saveToFile(fileName: String, directory: String, body: ResponseBody?): File? {
        if (body == null) return null
        val target = File(directory, fileName)
        target.parentFile?.mkdirs()
        body.byteStream().use { input -> FileOutputStream(target).use { output -> input.copyTo(output) } }
        return target
    }

    /**
     * Writes the zip [body] to [fileName] in [directory] and unpacks it there; the zip itself is
     * deleted afterwards. A missing body fails with an IOException.
     */
    fun saveZip(directory: String, fileName: String, body: ResponseBody?) {
        val zip = saveToFile(fileName, directory, body) ?: throw java.io.IOException("Download without body")
        unzip(zip.path, directory)
        zip.delete()
    }

    /** Unpacks the zip at [zipPath] into [destination]; entries that would leave it are skipped. */
    fun unzip(zipPath: String, destination: String) {
        val root = File(destination).canonicalFile
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(root, entry.name).canonicalFile
                if (target.path.startsWith(root.path + File.separator)) {
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        FileOutputStream(target).use { output -> zip.copyTo(output) }
                    }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
