/*
 * Streams a file as an OkHttp request body in 16 KiB chunks, posting percentage progress to a
 * LiveData and stopping once the cancelled flag is set. contentLength and writeTo each read the
 * file's current length. writeTo closes the input stream on both success and failure.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import com.quaranix.messenger.android.io.network.UploadCancelledException;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import logging.CrashReporter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UploadRequestBody extends RequestBody {

    public final MediaType contentType;

    public final File file;

    /**
     * Starts at 0 through postValue, so observers see that value once the main thread handles the
     * post. Values are percentages, not fractions.
     */
    public final MutableLiveData<Float> progress;

    /**
     * Checked before each chunk is written. Setting it to true makes the next check throw
     * UploadCancelledException out of writeTo.
     */
    public final AtomicBoolean cancelled;

    public UploadRequestBody(final File file, final MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.contentType = mediaType;
        final MutableLiveData<Float> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.postValue(Float.valueOf(0.0f));
        this.progress = mutableLiveData;
        final AtomicBoolean atomicBoolean = new AtomicBoolean();
        atomicBoolean.set(false);
        this.cancelled = atomicBoolean;
        this.file = file;
    }

    @Override
    public long contentLength() {
        return this.file.length();
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(final BufferedSink sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            final File file = this.file;
            long length = file.length();
            InputStream inputStream = new FileInputStream(file);
            Intrinsics.checkNotNullParameter(sink, "sink");
            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            byte[] buffer = new byte[16384];
            try {
                int read = inputStream.read(buffer);
                long written = 0L;
                while (read != -1) {
                    if (this.cancelled.get()) {
                        throw new UploadCancelledException();
                    }
                    written += (long) read;
                    sink.write(buffer, 0, read);
                    read = inputStream.read(buffer);
                    // Progress is computed after the next read, from the bytes already written. A
                    // 40000-byte file reports 40.96 after the first 16384-byte chunk and 100 after
                    // the last chunk. An empty file returns -1 on its first read, so no progress
                    // is posted.
                    float f = (float) written / length * 100.0F;
                    CrashReporter.tree.log("Upload progress " + f);
                    this.progress.postValue(Float.valueOf(f));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(inputStream, e);
                }
            }
            CloseableKt.closeFinally(inputStream, null);
        } catch (Throwable undeclared) {
            // Checked exceptions from opening or reading the file pass out of writeTo unchanged,
            // even though its signature declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
