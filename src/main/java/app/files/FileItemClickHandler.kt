package app.files

import android.content.Context
import app.deeplink.ActivityNavigator

/** Opens the files a screen shows: on its [navigator], telling the user through [host]. */
class FileItemClickHandler(
    @JvmField val navigator: ActivityNavigator,
    @JvmField val host: Context,
)
