/*
 * Stand-in for the image picker library (com.github.dhaval2404:imagepicker), which no registry here serves.
 * Own code: the screen without a layout that asks the system for an image (the Android photo picker or
 * ACTION_GET_CONTENT for the gallery, the camera app for a photo), copies it into the app's cache and returns
 * it as a file Uri.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import java.io.File
import java.io.FileOutputStream

class ImagePickerActivity : Activity() {

    private var cameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraUri = savedInstanceState?.getParcelable(STATE_CAMERA_URI)
        if (savedInstanceState != null) return
        when (ImageProvider.valueOf(intent.getStringExtra(EXTRA_PROVIDER) ?: ImageProvider.BOTH.name)) {
            ImageProvider.GALLERY -> openGallery()
            ImageProvider.CAMERA -> openCamera()
            ImageProvider.BOTH -> AlertDialog.Builder(this)
                .setItems(arrayOf("Camera", "Gallery")) { _, which -> if (which == 0) openCamera() else openGallery() }
                .setOnCancelListener { finishWith(null) }
                .show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_CAMERA_URI, cameraUri)
    }

    private fun openGallery() {
        val pickImages = Intent(MediaStore.ACTION_PICK_IMAGES)
        val intent = if (pickImages.resolveActivity(packageManager) != null) {
            pickImages
        } else {
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        }
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    private fun openCamera() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val output = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (output == null) {
            finishWith(null)
            return
        }
        cameraUri = output
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val source = when {
            resultCode != RESULT_OK -> null
            requestCode == REQUEST_GALLERY -> data?.data
            requestCode == REQUEST_CAMERA -> cameraUri
            else -> null
        }
        val file = source?.let { copyToCache(it) }
        if (requestCode == REQUEST_CAMERA) {
            // The camera's copy in the shared media store is only a carrier.
            cameraUri?.let { runCatching { contentResolver.delete(it, null, null) } }
        }
        finishWith(file)
    }

    private fun copyToCache(source: Uri): File? = runCatching {
        val directory = File(cacheDir, "image_picker").apply { mkdirs() }
        val file = File(directory, "IMG_${System.currentTimeMillis()}.jpg")
        if (intent.getBooleanExtra(EXTRA_CROP, false)) {
            val bitmap = contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it) } ?: return null
            val side = minOf(bitmap.width, bitmap.height)
            val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            FileOutputStream(file).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } else {
            contentResolver.openInputStream(source).use { input ->
                FileOutputStream(file).use { output -> input?.copyTo(output) ?: return null }
            }
        }
        file
    }.getOrNull()

    private fun finishWith(file: File?) {
        if (file == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        finish()
    }

    companion object {
        const val EXTRA_PROVIDER = "extra.image_provider"
        const val EXTRA_CROP = "extra.crop"
        private const val STATE_CAMERA_URI = "state.camera_uri"
        private const val REQUEST_GALLERY = 4101
        private const val REQUEST_CAMERA = 4102
    }
}
