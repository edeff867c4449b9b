package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The images of a post in a row: up to [MAX_IMAGES] image views, the ones not needed hidden.
 */
class ImageGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val imageViews: List<ImageView> = List(MAX_IMAGES) { index ->
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds = true
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            tag = index
        }
    }

    init {
        orientation = HORIZONTAL
        imageViews.forEach { addView(it) }
    }

    /** Shows [count] image views (at most [MAX_IMAGES]) and returns them to load into. */
    fun showImages(count: Int): List<ImageView> {
        imageViews.forEachIndexed { index, view -> view.visibility = if (index < count) VISIBLE else GONE }
        return imageViews.take(count.coerceIn(0, MAX_IMAGES))
    }

    companion object {
        const val MAX_IMAGES = 4
    }
}
