package app.feedbackreminder

import android.content.Context
import java.io.File

/** The screen that shows the feedback culture cards. */
interface CultureCardsHost {

    /** Where the culture cards' images were unpacked: the screen's cache directory. */
    val cultureCardsDirectory: File
        get() = (this as Context).cacheDir
}
