package app.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation

/** A bitmap transformation applied by the image loader (Glide). */
typealias Transformation = com.bumptech.glide.load.Transformation<Bitmap>

/** Several bitmap transformations applied one after the other, in list order (Glide). */
typealias TransformationList = MultiTransformation<Bitmap>
