/*
 * Does one of two jobs for an attachment described by the input data. When the attachment is a
 * file transfer, the worker runs in the foreground with a low-importance ongoing notification,
 * downloads the file from the session domain with OkHttp and streams it into a bounded file under
 * the cache attachments directory. Otherwise it fetches the external file's metadata and writes
 * its web view link into both the attachment record and the upload task record. Missing inputs, a
 * path outside the directory, an unsuccessful response or a caught exception end in
 * Result.failure.
 */
package com.quaranix.messenger.android.io.network

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.ExternalFileMetaDataResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.miko.engage.android.R
import dao.ProcessUploadTask
import database.AttachmentDaoWrapper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import logging.CrashReporter
import okhttp3.OkHttpClient
import okhttp3.Request
import app.json.SessionStore
import util.MimeTypeGuesser
import app.json.getDomain

class FileTransferWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionStore,
    private val attachmentDaoWrapper: AttachmentDaoWrapper,
    private val genericAttachmentDao: ProcessUploadTask,
    private val apiInterface: CoyoApiInterface,
    private val mimeTypeGuesser: MimeTypeGuesser,
    private val okHttpClient: OkHttpClient,
) : CoroutineWorker(context, workerParameters) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        // Only id and file id default to empty; the other keys stay null when absent.
        val id = inputData.getString("key_id").orEmpty()
        val fileId = inputData.getString("key_file_id").orEmpty()
        val fileServerId = inputData.getString("key_file_server_id")
        val fileName = inputData.getString("key_file_name")
        val downloadUrl = inputData.getString("key_file_download_url")
        val mimeType = inputData.getString("key_file_mime_type")
        // A missing storage key falls back to the name UNKNOWN; valueOf needs any supplied string
        // to match a constant name exactly.
        val storage =
            AttachmentStorage.valueOf(inputData.getString("key_file_storage") ?: "UNKNOWN")

        val attachment = Attachment(
            id = id,
            serverId = fileServerId,
            type = "",
            fileName = fileName,
            mimeType = mimeType,
            downloadUrl = downloadUrl,
            externalFileId = fileId,
            storage = storage
        )

        // An empty id stops the work before any notification or network call.
        if (attachment.id.isEmpty()) return Result.failure()
        // Only a present but empty URL fails here; a null URL passes this check.
        if (attachment.downloadUrl?.isEmpty() == true) return Result.failure()

        if (attachment.isFileTransfer()) {
            createNotificationChannel()
            // The notification channel must exist before this foreground notification is shown,
            // which is why it is created on the line above.
            setForeground(ForegroundInfo(NOTIFICATION_ID, createNotification(), 0))

            var name = attachment.baseName
            attachment.fileName?.let {
                // With file name "report.pdf", the name becomes "report-" plus the base name plus
                // ".pdf".
                name = "${it.substringBeforeLast(".", "")}-${name}.${it.substringAfterLast(".", "")}"
            }

            // Keep only the last 30 characters of the file name
            if ((name?.length ?: 0) > 30) {
                // The tail is kept so the extension survives; a 42-character name keeps indices 12
                // to 41.
                name = name?.substring(name!!.length - 30, name!!.length)
            }

            val attachmentPath =
                "${context.cacheDir.path}${File.separator}attachments"

            // The extension comes from the MIME type only when the name ends in ".bin" or the name
            // is null.
            val pathName = when (name?.substringAfterLast(".", "") ?: "bin") {
                "bin" -> "$attachmentPath${File.separator}${name}.${mimeTypeGuesser.getExtension(attachment.mimeType)}"
                else -> "$attachmentPath${File.separator}$name"
            }

            val attachmentDir = File(attachmentPath).canonicalFile.toPath()
            val targetPath = File(pathName).canonicalFile.toPath()
            // Canonical paths resolve segments such as "..", so a name that escapes the
            // attachments directory, or resolves to the directory itself, is rejected.
            if (!targetPath.startsWith(attachmentDir) || targetPath == attachmentDir) {
                return Result.failure()
            }

            // The download URL is appended directly after the domain, so it has to begin with a
            // path.
            val okHttpRequest = Request.Builder()
                .url("https://${sharedPrefsStorage.getDomain()}${attachment.downloadUrl}")
                .build()

            // A blocking call; the Response is held in okHttpClient from here on.
            val okHttpClient = okHttpClient
                .newCall(okHttpRequest)
                .execute()

            // The body is closed before returning so the connection is released.
            if (!okHttpClient.isSuccessful) {
                okHttpClient.body?.close()
                return Result.failure()
            }

            try {
                // Only the last directory level is created, because cacheDir already exists.
                val outputFile = File(pathName.substringBeforeLast('/'))

                if (!outputFile.exists()) {
                    outputFile.mkdir()
                }

                val inputStream = BufferedInputStream(okHttpClient.body?.byteStream())

                val fileOutputStream = FileOutputStream(pathName)

                val dataBuffer = ByteArray(1024)
                var bytesRead: Int

                fileOutputStream.use {
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while (inputStream.read(dataBuffer).also { bytesRead = it } != -1) {
                        fileOutputStream.write(dataBuffer, 0, bytesRead)
                    }
                    fileOutputStream.flush()
                }
                inputStream.close()
            } catch (ex: Exception) {
                CrashReporter.logger.error(ex)
                return Result.failure()
            } finally {
                // Runs after a completed copy and after a caught error alike, so the body is
                // always released on this path.
                okHttpClient.body?.close()
            }
        } else {
            val externalFileId = attachment.externalFileId ?: return Result.failure()
            try {
                val downloadInfo =
                    apiInterface.getExternalFileMetadata(externalFileId)
                val externalFileMetaDataResponse: ExternalFileMetaDataResponse? = downloadInfo.body()

                // A null body or a missing link fails without writing anything.
                val fileLink = externalFileMetaDataResponse?.webViewLink ?: return Result.failure()

                // The same link is written to the attachment row and the upload task row, both
                // looked up by the attachment id.
                attachmentDaoWrapper.attachmentDao.updateAttachmentLink(
                    fileLink,
                    attachment.id
                )

                genericAttachmentDao.updateUploadTaskLink(
                    fileLink,
                    attachment.id
                )
            } catch (ex: Exception) {
                CrashReporter.logger.error(ex)
                return Result.failure()
            }
        }
        return Result.success()
    }

    /**
     * WorkManager may ask for this separately from doWork, so the channel is created here as well.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        createNotificationChannel()
        return ForegroundInfo(NOTIFICATION_ID, createNotification(), 0)
    }

    private fun createNotification(): Notification {
        return NotificationCompat.Builder(
            context,
            context.getString(R.string.transfer_files_notification_channel_id)
        ).apply {
            setChannelId(context.getString(R.string.transfer_files_notification_channel_id))
            setSmallIcon(R.drawable.ic_file_transfer_notification)
            setContentTitle(context.getString(R.string.transfer_files_notification_title))
            setContentText(
                context.getString(
                    R.string.transfer_files_notification_content,
                    context.getString(R.string.app_name)
                )
            )
            setOngoing(true)
        }.build()
    }

    /**
     * Creating a channel that already has this id does not add a second one; the call can repeat
     * on every run.
     */
    private fun createNotificationChannel() {
        NotificationChannel(
            context.getString(R.string.transfer_files_notification_channel_id),
            context.getString(R.string.transfer_files_channel_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = context.getString(R.string.transfer_files_channel_description)
            setShowBadge(true)
            notificationManager.createNotificationChannel(this)
        }
    }

    companion object {
        /**
         * Both foreground paths use this id, so the same notification is replaced rather than
         * duplicated.
         */
        private const val NOTIFICATION_ID = 10210
    }
}
