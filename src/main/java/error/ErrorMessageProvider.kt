package error

import android.content.Context
import android.content.ContextWrapper

/**
 * The context the error handler reads its messages from: the application's.
 */
class ErrorMessageProvider(context: Context) : ContextWrapper(context.applicationContext ?: context)
