package sharedservice

import android.content.Context

/** The application-wide services the content screens share, bound to the application [context]. */
class SharedService(val context: Context)
