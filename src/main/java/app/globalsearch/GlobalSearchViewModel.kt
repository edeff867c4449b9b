package app.globalsearch

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.json.SessionStore
import app.ui.util.ImageCache
import images.ImageLoader
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import local.ContactRepository

/**
 * The colleague search of a screen's text input, made by GlobalSearchFactory for the comment and
 * post screens over the screen's context and lifecycle.
 */
class GlobalSearchViewModel(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val executor: Executor,
    val coroutineContext: CoroutineContext,
    val imageCache: ImageCache,
    val contactRepository: ContactRepository,
    val sessionStore: SessionStore,
    val imageLoader: ImageLoader,
)
