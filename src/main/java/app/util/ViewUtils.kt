package app.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View

/** VISIBLE for true, GONE for false and null. */
fun Boolean?.toVisibility(): Int = if (this == true) View.VISIBLE else View.GONE

/** [dp] density-independent pixels in pixels of the screen. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** Offers [link] to the apps that share text. */
fun shareLink(context: Context, link: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
