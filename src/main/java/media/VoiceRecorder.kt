/*
 * Holds at most one MediaRecorder at a time. start stops any running recording and writes to a new
 * timestamped file in the cache. stop releases the recorder and hands back the file. cancel also
 * deletes that file. isRecording only reflects whether a recorder is held.
 */
package media

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

/**
 * Records voice messages of the chat into the cache as AAC files.
 */
class VoiceRecorder(private val context: Context) {

    private var recorder: MediaRecorder? = null
    var currentFile: File? = null
        private set

    val isRecording: Boolean get() = recorder != null

    fun start(): File {
        stop()
        val file = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val newRecorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        // If any setup step throws, the half-built recorder is released and the error is rethrown.
        // recorder stays null, so isRecording reads false.
        try {
            newRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            newRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            newRecorder.setOutputFile(file.absolutePath)
            newRecorder.prepare()
            newRecorder.start()
        } catch (e: Exception) {
            newRecorder.release()
            throw e
        }
        recorder = newRecorder
        currentFile = file
        return file
    }

    /** Stops the recording and returns its file. */
    fun stop(): File? {
        val active = recorder ?: return null
        // The field is cleared before stopping, so the recorder counts as gone even if stopping
        // fails.
        recorder = null
        // MediaRecorder.stop throws when no valid data was recorded, for example right after
        // start. The error is swallowed so release still runs.
        runCatching { active.stop() }
        active.release()
        return currentFile
    }

    fun cancel() {
        stop()?.delete()
        currentFile = null
    }
}
