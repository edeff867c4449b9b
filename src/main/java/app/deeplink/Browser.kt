package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser from [activity]. */
fun openInBrowser(activity: Activity, url: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
