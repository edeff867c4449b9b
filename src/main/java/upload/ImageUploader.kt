package upload

/**
 * Uploads the images of stories and posts.
 */
typealias ImageUploader = app.content.ImageUploader
