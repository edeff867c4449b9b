package files

import java.util.Locale

/**
 * The kinds of files an attachment can hold, told apart by the extension of the file name.
 */
enum class FileTypes(vararg val extensions: String) {
    PDF("pdf"),
    IMAGE("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif", "svg"),
    VIDEO("mp4", "mov", "avi", "mkv", "webm", "3gp", "m4v"),
    AUDIO("mp3", "m4a", "aac", "wav", "ogg", "oga", "opus", "flac"),
    TEXT("doc", "docx", "odt", "rtf", "txt", "md", "pages"),
    SPREADSHEET("xls", "xlsx", "ods", "csv", "numbers"),
    PRESENTATION("ppt", "pptx", "odp", "key"),
    ARCHIVE("zip", "rar", "7z", "tar", "gz", "tgz"),
    OTHER;

    companion object {
        /** The kind of [fileName] by its extension; a name without a known extension is [OTHER]. */
        @JvmStatic
        fun fromFileName(fileName: String?): FileTypes {
            val extension = fileName?.substringAfterLast('.', "")?.lowercase(Locale.US)
            if (extension.isNullOrEmpty()) return OTHER
            return values().firstOrNull { extension in it.extensions } ?: OTHER
        }
    }
}
