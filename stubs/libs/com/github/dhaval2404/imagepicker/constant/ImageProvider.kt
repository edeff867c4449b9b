/*
 * Stand-in for the image picker library (com.github.dhaval2404:imagepicker), which no registry here serves.
 * Own code with only the members the app calls: where the picked image comes from.
 */
package com.github.dhaval2404.imagepicker.constant

enum class ImageProvider {
    /** The gallery (the Android photo picker, or ACTION_GET_CONTENT where it is missing). */
    GALLERY,

    /** A new photo from the camera app. */
    CAMERA,

    /** The user chooses between both. */
    BOTH,
}
