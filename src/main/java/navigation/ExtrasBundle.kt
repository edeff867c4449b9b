package navigation

import android.os.Bundle

/**
 * The extras a notification hands to the screen it opens.
 */
class ExtrasBundle(@JvmField val extras: Bundle)
