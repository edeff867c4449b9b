/*
 * Stand-in for the image picker library (com.github.dhaval2404:imagepicker), which no registry here serves.
 * Own code with only the members the app calls: a builder that starts [ImagePickerActivity] for a result. The
 * result intent carries the picked or captured image as a file Uri in its data, as the library's does.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.constant.ImageProvider

class ImagePicker private constructor() {

    class Builder private constructor(private val activity: Activity, private val fragment: Fragment?) {

        constructor(activity: Activity) : this(activity, null)

        constructor(fragment: Fragment) : this(fragment.requireActivity(), fragment)

        private var imageProvider: ImageProvider = ImageProvider.BOTH
        private var crop: Boolean = false

        /** Where the image comes from. */
        fun provider(imageProvider: ImageProvider): Builder {
            this.imageProvider = imageProvider
            return this
        }

        /** The picked image is cut to the square in its centre. */
        fun crop(): Builder {
            crop = true
            return this
        }

        /**
         * Opens the picker; the caller's onActivityResult gets [requestCode] with the image's file Uri in the data
         * of the result intent.
         */
        fun start(requestCode: Int) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(ImagePickerActivity.EXTRA_PROVIDER, imageProvider.name)
                .putExtra(ImagePickerActivity.EXTRA_CROP, crop)
            if (fragment != null) {
                @Suppress("DEPRECATION")
                fragment.startActivityForResult(intent, requestCode)
            } else {
                @Suppress("DEPRECATION")
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    companion object {
        const val RESULT_ERROR = 64

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)
    }
}
