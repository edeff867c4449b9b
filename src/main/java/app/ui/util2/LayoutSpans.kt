@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.text.InternalTextApi::class)

package app.ui.util2

import android.text.Spannable
import android.text.style.URLSpan
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.platform.URLSpanCache
import java.util.WeakHashMap

/**
 * Sets [span] on the range so that text inserted at either edge does not take it.
 */
internal fun Spannable.setSpan(span: Any, start: Int, end: Int) =
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

private val spanCaches = WeakHashMap<URLSpanCache, MutableMap<UrlAnnotation, URLSpan>>()

/**
 * The URL spans already built for the link annotations of a text, kept as long as the cache is.
 */
internal val URLSpanCache.spanCache: MutableMap<UrlAnnotation, URLSpan>
    get() = synchronized(spanCaches) { spanCaches.getOrPut(this) { WeakHashMap() } }
