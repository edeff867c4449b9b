package core

import android.content.Context

/**
 * Module of the network, database and scheduler bindings. It carries the application context the
 * component hands to every binding that needs one.
 */
class CoreModule(@JvmField val context: Context)
