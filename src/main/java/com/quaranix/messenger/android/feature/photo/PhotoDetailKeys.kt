package com.quaranix.messenger.android.feature.photo

/**
 * Intent extra of the photo detail screen: the images to page through, an ArrayList of attachments.
 */
const val KEY_IMAGE_LIST = "key_image_list"
