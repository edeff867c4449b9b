/*
 * Names the two image kinds that ImageUploader can upload.
 */
package app.content;

public enum ImageType {
    AVATAR,
    COVER;

}
