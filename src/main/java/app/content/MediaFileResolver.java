/*
 * Turns a local file path and a MIME type into an UploadRequestBody. createRequestBody inverts its
 * compress flag and hands off to resolve. resolve sends non-images, GIFs and uncompressed requests
 * as the original file. Other images go through the ImageCompressor first, falling back to the
 * original file if compression throws IOException.
 */
package app.content;

import app.chat.ui.ViewAnimations;
import logging.CrashReporter;
import app.main.ImageCompressor;
import app.main.ImageCompressorImpl;
import app.media.MediaTypeParser;
import app.sync.UploadRequestBody;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public final class MediaFileResolver {
    public final CoyoApiInterface api;
    public final ImageCompressor imageCompressor;

    public MediaFileResolver(CoyoApiInterface coyoApiInterface, ImageCompressor imageCompressor) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(imageCompressor, "imageCompressor");
        this.api = coyoApiInterface;
        this.imageCompressor = imageCompressor;
    }

    /** The REST interface the uploads are sent with. */
    public final CoyoApiInterface getCoyoApi() {
        return this.api;
    }

    /**
     * Builds the upload body for the local file at path; images are compressed when compress is
     * set.
     */
    public final UploadRequestBody createRequestBody(String mimeType, String path, boolean compress) {
        // resolve takes the opposite sense of the flag, so compress=true becomes
        // noCompression=false.
        return resolve(mimeType, path, !compress);
    }

    public final UploadRequestBody resolve(String mimeType, String uri, boolean noCompression) {
        File file;
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Compression is skipped when isImage rejects the type, when it is exactly "image/gif", or
        // when noCompression is set. An image type other than GIF with noCompression false goes to
        // the compressor.
        if (!ViewAnimations.isImage(mimeType) || Intrinsics.areEqual(mimeType, "image/gif") || noCompression) {
            okhttp3.MediaType mediaType = MediaTypeParser.parse(mimeType);
            File file2 = new File(uri);
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            Intrinsics.checkNotNullParameter(file2, "file");
            return new UploadRequestBody(file2, mediaType);
        }
        okhttp3.MediaType mediaType2 = MediaTypeParser.parse(mimeType);
        try {
            // The cast requires the injected ImageCompressor to be an ImageCompressorImpl. Any
            // other implementation throws ClassCastException, which this catch does not handle.
            file = ((ImageCompressorImpl) this.imageCompressor).compress(new File(uri));
        } catch (IOException e) {
            // A failed compression is only logged: the upload continues with the original file,
            // and the IOException never reaches the caller.
            CrashReporter.logger.d(e);
            file = new File(uri);
        }
        File file3 = file;
        Intrinsics.checkNotNullParameter(mediaType2, "mediaType");
        Intrinsics.checkNotNullParameter(file3, "file");
        return new UploadRequestBody(file3, mediaType2);
    }
}
