package app.imaging

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** Scales the image to fill the target and crops what sticks out (Glide's center crop). */
typealias CenterCropTransformation = CenterCrop
