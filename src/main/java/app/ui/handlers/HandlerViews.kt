package app.ui.handlers

import android.view.View
import app.databinding.ActivityPhotoDetailBinding

/** What lies over the photo (its toolbar), hidden and shown again by a tap on the photo. */
val ActivityPhotoDetailBinding.overlay: View
    get() = toolbar
