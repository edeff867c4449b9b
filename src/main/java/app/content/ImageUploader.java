/*
 * Builds deferred image uploads. uploadImage packs the upload manager, the sync item, the user id
 * and the image kind into an ImageUploadAction and wraps it in a Single.
 */
package app.content;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import app.model.SyncItem;
import r.ImageUploadAction;
import app.sync.UploadManager;

/**
 * Uploads avatar and cover images.
 */
public final class ImageUploader {

    public final CoyoApiInterface coyoApi;
    public final UploadManager fileUploader;

    public ImageUploader(
        final CoyoApiInterface coyoApiInterface,
        final UploadManager fileUploader
    ) {
        this.coyoApi = coyoApiInterface;
        this.fileUploader = fileUploader;
    }

    public final io.reactivex.internal.operators.single.SingleCreate uploadImage(
        final ImageType imageType,
        final SyncItem fileUpload,
        final String userId
    ) {
        UploadManager fileUploader = this.fileUploader;
        ImageUploadAction uploadAction = new ImageUploadAction(fileUploader, fileUpload, userId, imageType);
        // SingleCreate runs the action once per subscriber, so nothing uploads before subscription
        // and two subscribers start two uploads.
        return new io.reactivex.internal.operators.single.SingleCreate(uploadAction);
    }
}
