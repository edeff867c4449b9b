package data

import android.content.ContentResolver
import com.quaranix.messenger.android.CoyoApplication
import helper.Uniqueable
import util.MimeTypeGuesser

/**
 * Reads files the user picked, through the content resolver.
 */
class LocalFileRepository(
    val contentResolver: ContentResolver,
    val application: CoyoApplication,
    val uniqueable: Uniqueable,
    val mimeTypeGuesser: MimeTypeGuesser
)
