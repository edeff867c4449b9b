/*
 * Prepares a stored upload item and hands it to the uploader. A WAITING item is first marked
 * QUEUED. A WAITING or QUEUED item then has its file copied into the app's uploads cache and is
 * saved as COPIED. Size, name and MIME type are then checked against the cached file, and a
 * request body is built. That body is set as the listener of the running upload job before
 * performUpload starts, and it is also returned. Content URIs are read through the content
 * resolver with the Binder calling identity cleared, and it is restored in finally blocks.
 */
package app.sync

import android.database.Cursor
import android.net.Uri
import android.os.Binder
import app.model.SyncItem
import com.quaranix.messenger.android.io.model.UploadState
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

internal class UploadFileTask(private val uploader: UploadManager, private val upload: SyncItem) {

    suspend fun run(): UploadRequestBody {
        // Only a WAITING item goes through the DAO; the item it returns is used from here on.
        val beforeInsert = if (upload.state == UploadState.WAITING)
            uploader.attachmentDao.updateState(upload, UploadState.QUEUED)
        else
            upload

        // Items in any other state keep their localUri and skip straight to the size check.
        val copiedUpload = if (beforeInsert.state in listOf(UploadState.WAITING, UploadState.QUEUED)) {
            val localUri = beforeInsert.localUri
            var updated = beforeInsert

            // A content URI needs its provider for name, type and size; anything else is taken as
            // a plain file path.
            val localPath = if (localUri.startsWith("content")) {
                val uri = Uri.parse(localUri)
                var info = queryFileInfo(uri)
                // With no provider row, a timestamped name keeps the cache file name non-empty.
                if (info == FileInfo.EMPTY) {
                    info = info.copy(name = "file-" + System.currentTimeMillis())
                } else if (info.mimeType == "application/octet-stream") {
                    info = info.copy(mimeType = uploader.mimeTypeResolver.forFileName(info.name))
                }
                updated = uploader.attachmentDao.updateFileInfo(beforeInsert, info.size, info.name, info.mimeType)
                copyContentToCache(localUri, info.name)
            } else {
                // Without a stored original name, the last path segment is used, e.g.
                // /a/b/photo.jpg gives photo.jpg.
                val fileName = beforeInsert.originalName
                    ?: beforeInsert.localUri.substringAfterLast(File.separatorChar)
                uploader.storageHandler.createUploadsDirectory()
                val original = File(localUri)
                val copy = uploadsCacheFile(fileName)
                // An existing cache file of that name is kept, so a retry does not copy again.
                if (!copy.exists())
                    original.copyTo(copy)
                copy.absolutePath
            }

            // COPIED keeps later runs of this task out of the copy branch.
            val copied = updated.copy(localUri = localPath, mimeType = updated.mimeType, state = UploadState.COPIED)
            uploader.attachmentDao.uploadDao.update(copied)
            copied
        } else beforeInsert

        // ensure file:// URI instead of content:// URI
        require(copiedUpload.localUri.startsWith("content").not()) {
            "Copying file to local app dir failed"
        }

        // Size, name and type are measured from the cached file; the DAO is written only when one
        // differs from the stored item.
        val bytes = File(copiedUpload.localUri).length()
        // A null originalName becomes an empty name, which differs from null and so forces the
        // update below.
        val filename = copiedUpload.originalName ?: ""
        val mimeType = uploader.resolveMimeType(copiedUpload)

        val finalUpload = if (bytes != copiedUpload.bytes
            || filename != copiedUpload.originalName
            || mimeType != copiedUpload.mimeType) {
            uploader.attachmentDao.updateFileInfo(copiedUpload, bytes, filename, mimeType)
        } else copiedUpload

        val request = uploader.uploadsInteractor.createRequestBody(
            finalUpload.mimeType ?: "application/octet-stream",
            finalUpload.localUri,
            finalUpload.isImage()
        )
        val requestBody = request
        // If no job is registered under upload.id, no listener is set.
        uploader.uploadJobs[upload.id]?.listener = requestBody

        uploader.performUpload(requestBody, finalUpload.originalName ?: "Unknown", finalUpload)
        return requestBody
    }

    // reads name, mime type and size of a content:// URI from its provider
    private fun queryFileInfo(uri: Uri): FileInfo {
        val storage = uploader.storageHandler
        // The query runs under this process's identity; finally restores the caller's even on an
        // early return or an exception.
        val identity = Binder.clearCallingIdentity()
        try {
            val cursor: Cursor = storage.contentResolver.query(uri, null, null, null, null, null)
                ?: return FileInfo.EMPTY
            return cursor.use {
                // An empty cursor yields EMPTY, which makes run fall back to a timestamped name.
                if (!it.moveToFirst()) return@use FileInfo.EMPTY

                val mimeIndex = it.getColumnIndex("mime_type")
                val mimeType: String = if (mimeIndex != -1 && !it.isNull(mimeIndex))
                    it.getString(mimeIndex)
                else
                    "application/octet-stream"

                // A missing display name is replaced by a generated name plus the type's
                // extension, or bin when none is known.
                var name: String? = it.getString(it.getColumnIndex("_display_name"))
                if (name == null) {
                    val extension = storage.mimeTypes.extensionFor(mimeType)
                    name = storage.fileNameGenerator.nextName() + "." +
                        (if (!extension.isNullOrBlank()) extension else "bin")
                }

                // the size is read as text and parsed to a Long below
                val sizeIndex = it.getColumnIndex("_size")
                val size: String = if (sizeIndex != -1 && !it.isNull(sizeIndex))
                    it.getString(sizeIndex)
                else
                    "Unknown"

                // toLongOrNull turns the Unknown placeholder, or any non-numeric text, into a null
                // size.
                FileInfo(name, mimeType, size.toLongOrNull())
            }
        } finally {
            Binder.restoreCallingIdentity(identity)
        }
    }

    // resolves a file name inside the uploads cache directory
    private fun uploadsCacheFile(filename: String): File {
        val dir = File("${uploader.storageHandler.application.cacheDir}${File.separator}uploads")
        val file = File(dir, filename)
        // Canonical paths resolve .. segments, so a name such as ../x is rejected here instead of
        // landing outside the uploads directory.
        require(file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            "File name resolves outside the uploads directory"
        }
        return file
    }

    // copies the content behind a content:// URI into the uploads cache directory and returns the new path
    private fun copyContentToCache(localUri: String, filename: String): String {
        val storage = uploader.storageHandler
        storage.createUploadsDirectory()
        val identity = Binder.clearCallingIdentity()
        try {
            val input: InputStream? = storage.contentResolver.openInputStream(Uri.parse(localUri))
            return input.use { stream ->
                val file = uploadsCacheFile(filename)
                // createNewFile returns false for an existing file, which is then left untouched
                // while its path is still returned.
                if (file.createNewFile()) {
                    FileOutputStream(file).use { output ->
                        if (stream != null) {
                            // Copies in 1 KB chunks until read returns -1; a null stream leaves an
                            // empty file.
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = stream.read(buffer, 0, 1024)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                }
                file.absolutePath
            }
        } finally {
            Binder.restoreCallingIdentity(identity)
        }
    }
}
