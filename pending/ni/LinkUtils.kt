/*
 * Helpers shared across the app, most of them plain functions that hold no state. URL helpers take
 * a link apart by its own host: getters cut a slug or id out of the path, and is*Url predicates
 * first check the host with isDomainUrl and then match the whole string against a pattern. Android
 * helpers resolve styled attributes, move content-provider data into files and toggle Canvas
 * reordering barriers through a reflection cache that is filled once. Compose animation helpers
 * run a frame loop (runAnimation → doAnimationFrame → updateState) and remember transitions per
 * call site. The only mutable state is errorHandler, read by onUndeliverableError, and the
 * reflection cache.
 */
package ni

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import b1.b1_2
import b1.d1_2
import b1.e1_2
import b1.f1_2
import androidx.compose.animation.core.InfiniteRepeatableSpec
import b1.g1_2
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.Animation
import b1.n0_2
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.ComplexDouble
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.ui.Modifier
import cl.j_2
import coil.util.`_Lifecycles$awaitStarted$2$1`
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreationStepUi
import com.quaranix.miko.engage.android.R
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import dc.j0_2
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.graphics.CanvasZHelper
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.SegmentedByteString
import androidx.compose.runtime.Composer
import o1.y4_2
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.DisposableEffect
import ug.h3_2
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object LinkUtils {
    fun getContentSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        // The host is read from the url itself, so any host is accepted. ".*" is greedy, so if
        // "/apps/content/" occurs twice the match runs to the last one.
        val regex = "https://$domain/(pages|workspaces)/.*/apps/content/".toRegex()
        val matchResult = regex.find(url)

        // The match is found with find, which is not anchored, so its length is used as the cut
        // offset; this lines up only when the match begins at index 0.
        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)
        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun getFileLibrarySlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/.*/apps/file-library/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)
        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun getWorkspaceSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val detailsRoot =
            url.substring("https://$domain/workspaces/".length, url.length)
        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    /**
     * Gives null only when both the compat lookup and TypedArray.getColorStateList produce nothing
     * for the index.
     */
    fun getColorStateListFromAttr(context: Context, styledAttrs: TypedArray, index: Int): ColorStateList? {
        if (styledAttrs.hasValue(index)) {
            // A resource id is preferred because AppCompatResources.getColorStateList resolves it with context. The plain
            // TypedArray value is the fallback when there is no id or that lookup yields null.
            val resourceId = styledAttrs.getResourceId(index, Resources.ID_NULL)
            if (resourceId != Resources.ID_NULL) {
                val csl = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId)
                if (csl != null) {
                    return csl
                }
            }
        }
        return styledAttrs.getColorStateList(index)
    }

    /**
     * Same resolution order as getColorStateListFromAttr, but reads from a TintTypedArray.
     */
    fun getColorStateListFromCompat(context: Context, styledAttrs: TintTypedArray, index: Int): ColorStateList? {
        if (styledAttrs.hasValue(index)) {
            val resourceId = styledAttrs.getResourceId(index, Resources.ID_NULL)
            if (resourceId != Resources.ID_NULL) {
                val csl = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId)
                if (csl != null) {
                    return csl
                }
            }
        }
        return styledAttrs.getColorStateList(index)
    }

    /**
     * Size 0 gives the shared empty list and size 1 a singleton holding the same element
     * reference. Larger lists are copied into a new ArrayList first, so later changes to myList do
     * not show through.
     */
    fun unmodifiableListCopy(myList: List<Any?>): List<Any?> {
        return when (myList.size) {
            0 -> listOf()
            1 -> Collections.singletonList(myList.first())
            else -> Collections.unmodifiableList(ArrayList(myList))
        }
    }

    /**
     * Same size cases as unmodifiableListCopy. The LinkedHashMap copy keeps the source's iteration
     * order, and the single-entry case keeps its key and value.
     */
    fun unmodifiableMapCopy(myMap: Map<Any?, Any?>): Map<Any?, Any?> {
        return when (myMap.size) {
            0 -> mapOf()
            1 -> {
                val entry = myMap.entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }
            else -> Collections.unmodifiableMap(LinkedHashMap(myMap))
        }
    }

    fun getDrawableFromAttr(context: Context, styledAttrs: TypedArray, index: Int): Drawable? {
        if (styledAttrs.hasValue(index)) {
            val resourceId = styledAttrs.getResourceId(index, Resources.ID_NULL)
            if (resourceId != Resources.ID_NULL) {
                val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return styledAttrs.getDrawable(index)
    }

    val listItemType = j_2("list-item-type")

    val bulletListItemLevel = j_2("bullet-list-item-level")

    val orderedListItemNumber = j_2("ordered-list-item-number")

    val headingLevel = j_2("heading-level")

    val linkDestination = j_2("link-destination")

    val paragraphIsInTightList = j_2("paragraph-is-in-tight-list")

    val codeBlockInfo = j_2("code-block-info")

    /**
     * Throws NullPointerException with the message "run is null" when run is null, and does
     * nothing otherwise.
     */
    fun requireRunnable(run: Runnable?) {
        if (run == null) {
            throw NullPointerException("run is null")
        }
    }

    /**
     * require throws IllegalArgumentException. Example: checkPositive(0, "count") fails with
     * "count > 0 required but it was 0".
     */
    fun checkPositive(value: Int, name: String) {
        require(value > 0) { "$name > 0 required but it was $value" }
    }

    /**
     * Volatile, so a handler set on one thread is seen by calls on other threads; null means
     * errors go straight to the thread's uncaught handler.
     */
    @Volatile
    var errorHandler: io.reactivex.functions.Consumer<in Throwable>? = null

    /**
     * Normalises the error, gives it to errorHandler if one is set, and otherwise reports it on
     * the current thread.
     */
    fun onUndeliverableError(error: Throwable?) {
        // The handler is read once into a local, so a concurrent change cannot swap it in the
        // middle of a call.
        val f: io.reactivex.functions.Consumer<in Throwable>? = errorHandler
        var e: Throwable? = error
        // A null error becomes a NullPointerException. The six listed types pass through unchanged
        // and anything else is wrapped. Example: an IOException arrives as
        // UndeliverableException(IOException), while an IllegalStateException arrives as itself.
        e =
            if (e == null) {
                NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources."
                )
            } else if (!(e is OnErrorNotImplementedException
                        || e is MissingBackpressureException
                        || e is IllegalStateException
                        || e is NullPointerException
                        || e is IllegalArgumentException
                        || e is CompositeException)
            ) {
                UndeliverableException(e)
            } else {
                e
            }
        // If the handler returns normally the call ends here. If it throws, its exception is
        // printed and routed to the uncaught handler, and control then falls through so the
        // original error is reported as well.
        try {
            if (f != null) {
                f.accept(e!!)
                return
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, ex)
        }
        // Reached when no handler is set or the handler threw; the error goes to the current
        // thread's uncaught exception handler.
        e!!.printStackTrace()
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
    }

    /**
     * Density of 1 and font scale of 1, so 1.dp converts to 1 px and 1.sp to 1 dp.
     */
    val unitScale = androidx.compose.ui.unit.Density(1.0f, 1.0f)

    /**
     * Lowercase hex characters indexed by nibble value. Example: index 11 is 'b' and 15 is 'f'.
     */
    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * Reads the MotionDurationScale element of the coroutine context and falls back to 1.0 when it
     * is absent; runAnimation uses it as the animation duration scale.
     */
    fun getFontScale(context: CoroutineContext): Float {
        val scale = context.get(MotionDurationScale) as MotionDurationScale?
        val value = if (scale != null) scale.scaleFactor else 1.0f
        // check throws IllegalStateException for a negative scale. Zero is allowed, and
        // doAnimationFrame treats it as jumping to the end.
        check(value >= 0.0f)
        return value
    }

    fun getWikiSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/.*/apps/wiki/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    /**
     * Returns the segment after "/list/view/" with any query string removed.
     */
    fun getWikiListViewId(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        // Both ".*" groups are greedy, so with repeated markers the last "/list/view/" decides the
        // cut.
        val regex = "https://$domain/(pages|workspaces)/(.*)/apps/wiki/(.*)/list/view/".toRegex()
        val matchResult = regex.find(url)
        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val splitContent = detailsRoot.split("/")
        var solution = splitContent.first()

        // Example: the remainder "v42?sort=asc" becomes "v42". Without a "?", the segment is
        // returned as it is.
        if (solution.contains("?")) {
            solution = splitContent.first().split("?").first()
        }
        return solution
    }

    fun getFileIdsFromUrl(url: String?): List<String> {
        if (url.isNullOrEmpty()) return emptyList()
        val domain = URI(url).host

        val detailsRoot = url.substring("https://$domain/files/".length, url.length)

        val splitContent = detailsRoot.split("/")
        // take(2) returns fewer items when the remainder has fewer segments, for example ["abc"]
        // for ".../files/abc".
        return splitContent.take(2)
    }

    fun getLastPathSegment(url: String?): String {
        if (url.isNullOrEmpty()) return ""

        val endIndex = if (url.contains("?")) {
            url.indexOf("?")
        } else url.length
        // The backward search starts just before the "?", so slashes inside the query string are
        // ignored. If there is no "/", lastIndexOf returns -1 and the start becomes 0.
        val startIndex = url.lastIndexOf("/", endIndex - 1) + 1

        val solution = url.substring(startIndex, endIndex)
        return solution
    }

    fun getSpaceSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun getPageSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val detailsRoot = url.substring("https://$domain/pages/".length, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun parseBlogPage(url: String?): j0_2 {
        if (url.isNullOrEmpty()) return h3_2.y()
        val domain = URI(url).host

        // The id is the text after the last "/" with any "#" fragment removed.
        val detailsRoot = url.substring(url.lastIndexOf('/') + 1)
            .substringBefore("#")
        val matchResult = "https://$domain/(pages|workspaces)/(.*)/apps/blog/".toRegex().find(url)
        // The app slug runs from the end of the "/apps/blog/" match to the last "/view", so it can
        // contain slashes if the path has extra segments between them.
        val appSlug: String = url.substring(matchResult?.value?.length ?: 0, url.lastIndexOf("/view"))
        val spaceSlug = getSpaceSlugFromUrl(url)
        return j0_2(detailsRoot, appSlug, spaceSlug)
    }

    /**
     * Does the same steps as getSpaceSlug and returns the same result for the same url.
     */
    fun getSpaceSlugFromUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun isEventsUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        // This local shadows the parameter, but isDomainUrl has already made the two equal.
        val domain = URI(url).host
        return "https://${domain}/events(/([a-z0-9\\-]+)/?)?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isProfileUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/profile\\/([a-z0-9\\-]*)\\/?(activity|info)?".toRegex()
            .matches(url ?: "")
    }

    fun getProfileId(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val detailsRoot = url.substring("https://$domain/profile/".length, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun isWikiUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    /**
     * Accepts both "/pages/" and "/workspaces/" links that contain
     * "/apps/wiki/<slug>/list/view/<id>", followed by any tail such as a query.
     */
    fun isWikiListViewUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/(pages|workspaces)\\/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/list\\/view\\/([a-z0-9\\-]*).*?".toRegex()
            .matches(url ?: "")
    }

    /**
     * The "/pages/" counterpart of isWikiUrl, with the same shape after the page slug.
     */
    fun isWikiPageUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    /**
     * Any link on the domain whose path contains "/apps/content/" under pages or workspaces
     * matches, whatever follows.
     */
    fun isContentUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://$domain/(pages|workspaces)/.*/apps/content/.*".toRegex()
            .matches(url ?: "")
    }

    /**
     * Unlike the other predicates, this one takes no domain and trusts whatever host the url
     * carries.
     */
    fun isBlogUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val domain = URI(url).host
        return "https://$domain/(pages|workspaces)/.*/apps/blog/.*".toRegex()
            .matches(url)
    }

    fun isBlogPostUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://$domain/(pages|workspaces)/(.*)\\/apps\\/blog\\/(.*)\\/view\\/(.*)".toRegex()
            .matches(url ?: "")
    }

    /**
     * A stricter workspace-only form: the slugs must be lowercase letters, digits or '-', and any
     * tail is allowed after the view id.
     */
    fun isBlogViewUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}/workspaces\\/([a-z0-9\\-]*)\\/?(apps\\/blog\\/([a-z0-9\\-]*))\\/view\\/([a-z0-9\\-]*).*?".toRegex()
            .matches(url ?: "")
    }

    fun isTimelineOrBlogUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?".toRegex()
            .matches(url ?: "")
    }

    fun isTimelinePageUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/(timeline|blog)\\/([a-z0-9\\-]*))?".toRegex()
            .matches(url ?: "")
    }

    fun isTimelineItemUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://$domain\\/timeline\\/item\\/(.*)".toRegex()
            .matches(url ?: "")
    }

    fun isFilesUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/files\\/([a-z0-9\\-]*)\\/([a-z0-9\\-]*)\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    /**
     * Workspace file-library links with any tail after the library slug.
     */
    fun isFileLibraryUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    /**
     * The "/pages/" counterpart of isFileLibraryUrl.
     */
    fun isFileLibraryPageUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    /**
     * The gate for every is*Url predicate: false for null or empty input and for strings that URI
     * cannot parse.
     */
    fun isDomainUrl(url: String?, domain: String): Boolean {
        if (url.isNullOrEmpty()) return false
        return try {
            val uri = URI(url)
            // Exact, case-sensitive comparison; a url with no host gives a null host and so false.
            uri.host == domain
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Example: a font scale of 1.3 returns true and 1.15 returns false.
     */
    fun isLargeFontScale(context: Context): Boolean {
        return context.resources.configuration.fontScale >= 1.3f
    }

    /**
     * The fixed English locale keeps the result the same on every device locale, for example
     * avoiding Turkish dotless-i mappings. Null gives "".
     */
    fun toLowerEnglish(str: String?): String {
        return str?.lowercase(Locale.ENGLISH) ?: ""
    }

    /**
     * Lowercases first, then strips leading and trailing whitespace.
     */
    fun toLowerTrimmed(str: String?): String {
        return toLowerEnglish(str).trim()
    }

    /**
     * Folds the high 32 bits into the low 32. Example: 4294967297 (high 1, low 1) gives 0.
     */
    fun hashLong(value: Long): Int {
        return (value xor (value ushr 32)).toInt()
    }

    /**
     * Cached Canvas method found by setReorderingBarrier; it stays null if the lookup failed.
     */
    var reorderBarrierMethod: Method? = null

    var inorderBarrierMethod: Method? = null

    /**
     * Set after the first lookup attempt whether or not it succeeded, so the reflection runs at
     * most once and later calls reuse the cached methods.
     */
    var reflectionInitialized = false

    /**
     * From Q onward the public enableZ path is used and the reflection cache is never touched.
     */
    fun setReorderingBarrier(canvas: Canvas, allowed: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CanvasZHelper.enableZ(canvas, allowed)
        } else {

            // A failed lookup leaves the methods null, and the ?. calls below then do nothing.
            if (!reflectionInitialized) {
                try {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        // Hidden Canvas methods are looked up through reflection on getDeclaredMethod itself.
                        val getDeclaredMethodMethod = Class::class.java.getDeclaredMethod("getDeclaredMethod", String::class.java, Array<Class<*>>::class.java)
                        reorderBarrierMethod = getDeclaredMethodMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOfNulls<Class<*>>(0) as Array<out Class<*>>?) as Method?
                        inorderBarrierMethod = getDeclaredMethodMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOfNulls<Class<*>>(0) as Array<out Class<*>>?) as Method?
                    } else {
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (_: IllegalAccessException) {
                } catch (_: InvocationTargetException) {
                } catch (_: NoSuchMethodException) {
                }
                // Set outside the try, so a failed attempt is not repeated.
                reflectionInitialized = true
            }

            try {
                // true inserts a reorder barrier and false an in-order barrier; errors from the
                // call are swallowed.
                if (allowed) {
                    reorderBarrierMethod?.invoke(canvas)
                }
                if (!allowed) {
                    inorderBarrierMethod?.invoke(canvas)
                }
            } catch (_: IllegalAccessException) {
            } catch (_: InvocationTargetException) {
            }
        }
    }

    fun getEventId(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        // \w also accepts uppercase letters and '_', which the isEventsUrl pattern does not.
        val regex = "https://$domain/events/([\\w-]+)/?".toRegex()
        val matchResult = regex.find(url)

        return matchResult?.groupValues?.getOrNull(1) ?: ""
    }

    fun getBlogSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/.*/apps/blog/".toRegex()
        val matchResult = regex.find(url)

        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)
        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    // Rotates the image behind the uri according to its EXIF orientation and writes it back as PNG.
    fun fixImageOrientation(context: Context, uri: Uri): Uri {
        val options = BitmapFactory.Options()
        // The first pass only reads the image bounds into options. Each pass opens a new stream
        // because the previous one has been consumed.
        options.inJustDecodeBounds = true
        val stream = context.contentResolver.openInputStream(uri)
        var rotated: Bitmap? = null
        BitmapFactory.decodeStream(stream, null, options)
        stream?.close()
        options.inJustDecodeBounds = false
        // The same options object is reused with inJustDecodeBounds cleared, so this pass decodes
        // the full pixels.
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        if (bitmap != null) {
            val exifStream = context.contentResolver.openInputStream(uri)
            val exif = if (exifStream != null) androidx.exifinterface.media.ExifInterface(exifStream) else null
            exifStream?.close()
            // A missing or unreadable tag falls back to 1.
            val orientation = exif?.getAttributeInt("Orientation", 1)
            // Uses the standard EXIF codes: 6 becomes a 90° turn, 3 becomes 180° and 8 becomes
            // 270°. Every other value, including mirrored ones, leaves rotated null, and the file
            // is not rewritten.
            rotated = when (orientation) {
                6 -> TransformationUtils.rotateImage(bitmap, 90)
                3 -> TransformationUtils.rotateImage(bitmap, 180)
                8 -> TransformationUtils.rotateImage(bitmap, 270)
                else -> null
            }
        }
        // The rotated bitmap overwrites the original content as PNG. A failure during compress is
        // logged, and the stream is closed in every case.
        if (rotated != null) {
            val out = context.contentResolver.openOutputStream(uri)
            try {
                rotated.compress(Bitmap.CompressFormat.PNG, 100, out)
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            } finally {
                out?.close()
            }
        }
        val path = uri.path
        if (path != null) {
            val parsed = Uri.parse(path)
            if (parsed != null) {
                return parsed
            }
        }
        return uri
    }

    // Copies the content behind the uri into the cache directory under its display name.
    fun copyToCacheFile(context: Context, uri: Uri): File {
        // Reads the provider's display-name column from the first row; a null cursor leaves the
        // name empty.
        val cursor = context.contentResolver.query(uri, null, null, null)
        val fileName: String = if (cursor != null) {
            cursor.use { c ->
                val nameIndex = c.getColumnIndex("_display_name")
                c.moveToFirst()
                val name: String = c.getString(nameIndex)
                name
            }
        } else {
            ""
        }
        context.contentResolver.getType(uri)
        val input = context.contentResolver.openInputStream(uri)
        val cacheDir = context.cacheDir
        // Only the last path segment of the provider's name is used so the file stays inside the cache directory.
        val file = File(cacheDir, File(fileName).name)
        // When the provider opens no stream, the File object is returned without anything being
        // written.
        if (input != null) {
            try {
                input.use { source ->
                    FileOutputStream(file).use { target ->
                        val buffer = ByteArray(4096)
                        // Copies in 4096-byte chunks until read returns -1.
                        while (true) {
                            val read = source.read(buffer)
                            if (read < 0) {
                                break
                            }
                            target.write(buffer, 0, read)
                        }
                        target.flush()
                    }
                }
            } catch (e: Exception) {
                // A failed copy deletes the partial file and rethrows, so callers never get a
                // half-written file back.
                e.printStackTrace()
                file.delete()
                throw e
            }
        }
        input?.close()
        return file
    }

    /**
     * Converts milliseconds to nanoseconds. Example: 16 ms becomes 16,000,000 ns.
     */
    fun valueAtMillis(animation: VectorizedAnimationSpec<AnimationVector>, playTimeMillis: Long, start: AnimationVector, end: AnimationVector, startVelocity: AnimationVector): AnimationVector {
        return animation.getValueFromNanos(playTimeMillis * 1000000L, start, end, startVelocity)
    }

    /**
     * Bit 2 of defaults forces Restart; otherwise repeatMode must be non-null, or !! throws. The
     * start offset is always 0.
     */
    fun repeatForever(animation: DurationBasedAnimationSpec<Any?>, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec<Any?> {
        val mode = if ((defaults and 2) != 0) RepeatMode.Restart else repeatMode
        val startOffset = 0L
        return InfiniteRepeatableSpec(animation, mode!!, startOffset)
    }

    /**
     * 0.01 is the visibility threshold, so the animatable treats differences below it as settled.
     */
    fun createFloatAnimatable(initialValue: Float): Animatable<Float, androidx.compose.animation.core.AnimationVector1D> {
        val converter = Float.VectorConverter
        return Animatable(initialValue, converter, 0.01f)
    }

    // Row of creation steps, each with an optional check icon, its title and a connecting line.
    fun creationStepsBar(modifier: Modifier?, steps: List<*>, composer: Composer, changed: Int, defaults: Int) {
        val w = composer as Composer
        w.startRestartGroup(-1304991274)
        val emptyModifier = Modifier
        // Bit 1 of defaults means no modifier was supplied, so the bare Modifier is used.
        val barModifier = if ((defaults and 1) != 0) emptyModifier else modifier
        val backgroundModifier = barModifier.fillMaxWidth().background(
            colorResource(R.color.white, w, 0)
        )
        val boxModifier = backgroundModifier.height(56.dp)
        val boxPolicy = b9.f_2.o(w, 733328855, Alignment.Center, false, w, -1323940314)
        val boxKey = currentCompositeKeyHash
        val boxLocals = w.currentCompositionLocalMap
        val createNode = ComposeUiNode.Constructor
        val boxContent = materializerOf(boxModifier)
        // The applier check runs once and is reused for every node below; without the expected
        // applier each node start fails right away.
        val hasApplier = w.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        w.startReusableNode()
        // While inserting, a new layout node is created; during recomposition the existing node is
        // reused.
        if (w.inserting) {
            w.createNode(createNode)
        } else {
            w.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(w).set(boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(w).set(boxLocals, setLocals)
        val setKey = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered one.
        if (w.inserting || w.rememberedValue() != boxKey) {
            vh.b_2.g(boxKey, w, boxKey, setKey)
        }
        boxContent.invoke(vh.b_2.e(w, "composer", w), w, 0)
        w.startReplaceableGroup(2058660585)
        // The inner row reuses barModifier rather than the 56 dp box modifier, so it fills the
        // width with 12 dp padding.
        val rowModifier = barModifier.fillMaxWidth().padding(12.dp)
        val arrangement = Arrangement.SpaceEvenly
        val alignment = Alignment.CenterVertically
        w.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(arrangement, alignment, w)
        w.startReplaceableGroup(-1323940314)
        val rowKey = currentCompositeKeyHash
        val rowLocals = w.currentCompositionLocalMap
        val rowContent = materializerOf(rowModifier)
        if (!hasApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        w.startReusableNode()
        if (w.inserting) {
            w.createNode(createNode)
        } else {
            w.useNode()
        }
        b9.f_2.y(w, "composer", w, rowPolicy, setMeasurePolicy, w, rowLocals, setLocals)
        if (w.inserting || w.rememberedValue() != rowKey) {
            vh.b_2.g(rowKey, w, rowKey, setKey)
        }
        rowContent.invoke(vh.b_2.e(w, "composer", w), w, 0)
        w.startReplaceableGroup(2058660585)
        // Each step gets its own start-aligned row. Example: with three steps, lines follow the
        // first two and not the last.
        steps.forEachIndexed { index, item ->
            val step = item as CreationStepUi
            // The active step's title uses action_color and all other titles use n200.
            val textColor = if (step.isActive) R.color.action_color else R.color.n200
            w.startReplaceableGroup(693286680)
            val stepPolicy = rowMeasurePolicy(Arrangement.Start, alignment, w)
            w.startReplaceableGroup(-1323940314)
            val stepKey = currentCompositeKeyHash
            val stepLocals = w.currentCompositionLocalMap
            val stepCreateNode = ComposeUiNode.Constructor
            val stepContent = materializerOf(emptyModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            w.startReusableNode()
            if (w.inserting) {
                w.createNode(stepCreateNode)
            } else {
                w.useNode()
            }
            Updater<ComposeUiNode>(w).set(stepPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(w).set(stepLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val stepSetKey = ComposeUiNode.SetCompositeKeyHash
            if (w.inserting || w.rememberedValue() != stepKey) {
                vh.b_2.g(stepKey, w, stepKey, stepSetKey)
            }
            stepContent.invoke(vh.b_2.e(w, "composer", w), w, 0)
            w.startReplaceableGroup(2058660585)
            w.startReplaceableGroup(871984697)
            // The check icon appears only for completed steps and is tinted n200.
            if (step.isCompleted) {
                Icon(
                    painterResource(R.drawable.ic_button_check, w, 0), "", null,
                    colorResource(R.color.n200, w, 0), w, 56, 4
                )
            }
            w.endReplaceableGroup()
            Text(
                step.title, null, colorResource(textColor, w, 0), 15.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, w, 3072, 0, 131058
            )
            unnamed.c_2.E(w, false, true, false, false)
            // Prevents a trailing connector after the final step.
            if (index != steps.size - 1) {
                Image(
                    painterResource(R.drawable.status_line, w, 0), "", null, null,
                    null, 0.0f, null, w, 56, 124
                )
            }
        }
        unnamed.c_2.E(w, false, true, false, false)
        unnamed.c_2.E(w, false, true, false, false)
        // The scope is null when nothing read during composition can trigger a restart; otherwise
        // the same arguments are stored for re-running this function.
        val scope = w.endRestartGroup()
        if (scope != null) {
            scope.updateScope(g1.n_2(barModifier, steps, changed, defaults, 4))
        }
    }

    // Top bar with a title, a navigation action and an optional labelled action.
    fun topBar(
        modifier: Modifier,
        title: String,
        actionLabel: String?,
        isActionEnabled: Boolean?,
        onNavigationClick: kotlin.jvm.functions.Function0<Unit>?,
        onActionClick: kotlin.jvm.functions.Function0<Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val w = composer as Composer
        w.startRestartGroup(1446625510)
        // Each parameter has a three-bit field in dirty: 4 marks a changed value, 2 an unchanged
        // one, and 6 (0x6, 0x30 and so on) one taken from defaults. Example: a new title adds 32.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (w.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (w.changed(title)) 32 else 16)
        }
        val labelDefault = defaults and 4
        var label = actionLabel
        if (labelDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (w.changed(actionLabel)) 256 else 128)
        }
        val enabledDefault = defaults and 8
        var enabled = isActionEnabled
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (w.changed(isActionEnabled)) 2048 else 1024)
        }
        val navigationDefault = defaults and 0x10
        var navigationClick = onNavigationClick
        if (navigationDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (w.changedInstance(onNavigationClick)) 16384 else 8192)
        }
        val actionDefault = defaults and 0x20
        var actionClick = onActionClick
        if (actionDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (w.changedInstance(onActionClick)) 131072 else 65536)
        }
        // The body runs only when some field is marked changed or the composer is not skipping;
        // otherwise the previous output is kept.
        if ((0x5b6db and dirty) == 74898 && w.skipping) {
            w.skipToGroupEnd()
        } else {
            // Defaults are filled in only on this path: an empty label and a disabled action.
            if (labelDefault != 0) {
                label = ""
            }
            if (enabledDefault != 0) {
                enabled = false
            }
            if (navigationDefault != 0) {
                navigationClick = xc.a_2.e
            }
            if (actionDefault != 0) {
                actionClick = xc.b_2.e
            }
            modifier.size(70.dp, 50.dp)
            val background = colorResource(R.color.white, w, 0)
            // The title, navigation and action slots are lambdas that capture dirty together with
            // the resolved values, on a white background.
            TopAppBar(
                composableLambda(w, -430081110, true, z9.m_2(title, dirty, 3)),
                modifier,
                composableLambda(w, 2095414572, true, xc.c_2(dirty, 0, navigationClick)),
                composableLambda(w, -48859243, true, h1.r_2(modifier, enabled, actionClick, dirty, label)),
                background, 0L, 0, w,
                ((dirty shl 3) and 0x70) or 0x180d86, 32
            )
        }
        val scope = w.endRestartGroup()
        if (scope != null) {
            // The resolved label, enabled flag and clicks are stored, so a restart uses the
            // defaults chosen here.
            scope.updateScope(y4_2(modifier, title, label, enabled, navigationClick, actionClick, changed, defaults, 1))
        }
    }

    // Bold headline text; placeholder headlines are drawn lighter and in the alternate font style.
    fun headlineText(headline: String, isPlaceholder: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val w = composer as Composer
        w.startRestartGroup(123570820)
        // Uses the same three-bit dirty fields as topBar, one each for headline, isPlaceholder and
        // modifier.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (w.changed(headline)) 4 else 2) or changed
        } else {
            changed
        }
        val placeholderDefault = defaults and 2
        var placeholder = isPlaceholder
        if (placeholderDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (w.changed(isPlaceholder)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (w.changed(modifier)) 256 else 128)
        }
        // Skips when every field reads as unchanged and the composer allows it.
        if ((dirty and 0x2db) == 146 && w.skipping) {
            w.skipToGroupEnd()
        } else {
            if (placeholderDefault != 0) {
                placeholder = false
            }
            // A placeholder uses n200 and the alternate FontStyle; real text uses n600. Both use
            // 21 sp text, 28 sp line height and weight 700.
            val color = colorResource(if (placeholder) R.color.n200 else R.color.n600, w, 0)
            val fontSize = 21.sp
            val lineHeight = 28.sp
            val fontWeight = FontWeight(700)
            val style = TextStyle(color, fontSize, fontWeight, FontStyle(if (placeholder) 1 else 0), null, 0L, null, lineHeight, 16646128)
            Text(
                vc.r_2.B(headline),
                modifier.fillMaxWidth().background(
                    colorResource(R.color.white, w, 0)
                ), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                style, w, 0, 48, 63484
            )
        }
        val scope = w.endRestartGroup()
        if (scope != null) {
            scope.updateScope(pa.n_2(headline, placeholder, modifier, changed, defaults))
        }
    }

    /**
     * Accepts either case. Example: 'B' gives 11 and '7' gives 7; any other character such as 'g'
     * throws IllegalArgumentException.
     */
    fun hexDigitValue(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }

    suspend fun animateFloatValue(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: AnimationSpec<Float>,
        block: kotlin.jvm.functions.Function2<Float, Float, Unit>
    ) {
        val converter = Float.VectorConverter
        // The initial velocity is turned into a vector through the same converter, so it has the
        // same dimension as the value.
        val velocityVector = converter.convertToVector.invoke(initialVelocity) as AnimationVector?
            ?: newVector(converter.convertToVector.invoke(initialValue) as AnimationVector)
        val animation = TargetBasedAnimation(animationSpec, converter, initialValue, targetValue, velocityVector)
        // Long.MIN_VALUE tells runAnimation to take its start time from the first frame.
        runAnimation(
            AnimationState(converter, initialValue, velocityVector),
            animation,
            Long.MIN_VALUE,
            b1_2(block, 0, converter)
        )
    }

    // Drives the animation frame by frame until it finishes; on cancellation the state is marked as stopped.
    suspend fun runAnimation(state: AnimationState<Any?, AnimationVector>, animation: Animation<Any?, AnimationVector>, startTimeNanos: Long, block: kotlin.jvm.functions.Function1<Any?, Unit>) {
        // The value and velocity at play time 0 seed the first scope.
        val initialValue = animation.getValueFromNanos(0L)
        val initialVelocity = animation.getVelocityVectorFromNanos(0L)
        val scopeRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        try {
            // With Long.MIN_VALUE, the scope is expected to be created inside the first frame
            // callback; otherwise it is built here and advanced once at startTimeNanos.
            if (startTimeNanos == Long.MIN_VALUE) {
                val durationScale = getFontScale(coroutineContext)
                val firstFrame = e1_2(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
                // Infinite animations first consult the context's InfiniteAnimationPolicy before
                // waiting for the frame.
                if (animation.isInfinite) {
                    unnamed.c_2.D(coroutineContext.get(InfiniteAnimationPolicy))
                    withFrameNanos(firstFrame)
                } else {
                    withFrameNanos(g1_2(0, firstFrame))
                }
            } else {
                val scope = AnimationScope(
                    initialValue, animation.typeConverter, initialVelocity, startTimeNanos, animation.targetValue, startTimeNanos,
                    d1_2(state, 1)
                )
                doAnimationFrame(scope, startTimeNanos, getFontScale(coroutineContext), animation, state, block)
                scopeRef.element = scope
            }
            // One frame per pass; the duration scale is read again each time, so changes made
            // while the animation runs take effect. The loop needs scopeRef to hold a scope by
            // this point.
            while ((scopeRef.element as AnimationScope<*, *>).isRunning) {
                val durationScale = getFontScale(coroutineContext)
                val nextFrame = f1_2(scopeRef, durationScale, animation, state, block)
                if (animation.isInfinite) {
                    unnamed.c_2.D(coroutineContext.get(InfiniteAnimationPolicy))
                    withFrameNanos(nextFrame)
                } else {
                    withFrameNanos(g1_2(0, nextFrame))
                }
            }
        } catch (e: CancellationException) {
            // Stops the local scope first, then clears the shared state only if no other run has
            // written a later frame time to it.
            val scope = scopeRef.element as AnimationScope<*, *>?
            scope?.isRunning = false
            // Matching frame times mean this run was the last writer of state.
            val current = scopeRef.element as AnimationScope<*, *>?
            if (current != null && current.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                state.isRunning = false
            }
            throw e
        }
    }

    /**
     * Always starts from 0.0; bit 8 of defaults swaps the label for "FloatAnimation".
     */
    fun animateInfiniteFloat(
        transition: InfiniteTransition,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Any?>,
        label: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): InfiniteTransition.TransitionAnimationState<Any?, AnimationVector> {
        val w = composer as Composer
        w.startReplaceableGroup(-644770905)
        val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
        val animation = animateInfiniteValue(transition, 0.0f, targetValue, Float.VectorConverter, animationSpec, resolvedLabel, w)
        w.endReplaceableGroup()
        return animation
    }

    /**
     * The config is passed to init to be filled, then wrapped in the resulting spec.
     */
    fun buildKeyframes(init: kotlin.jvm.functions.Function1<Any?, Any?>): KeyframesSpec<Any?> {
        val config = KeyframesSpec.KeyframesSpecConfig<Any?>()
        init.invoke(config)
        return KeyframesSpec(config)
    }

    /**
     * Calls animateInfiniteFloat with the label given explicitly, inside its own replaceable
     * group.
     */
    fun animateInfiniteFloatWithDefaultLabel(
        transition: InfiniteTransition,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Any?>,
        composer: Composer
    ): InfiniteTransition.TransitionAnimationState<Any?, AnimationVector> {
        val w = composer as Composer
        w.startReplaceableGroup(469472752)
        val animation = animateInfiniteFloat(transition, targetValue, animationSpec, "FloatAnimation", w, 29112, 0)
        w.endReplaceableGroup()
        return animation
    }

    /**
     * Keeps one animation state per call site, created on first composition with the given values.
     */
    fun animateInfiniteValue(
        transition: InfiniteTransition,
        initialValue: Number,
        targetValue: Number,
        typeConverter: TwoWayConverter<Any?, AnimationVector>,
        animationSpec: InfiniteRepeatableSpec<Any?>,
        label: String?,
        composer: Composer
    ): InfiniteTransition.TransitionAnimationState<Any?, AnimationVector> {
        val w = composer as Composer
        w.startReplaceableGroup(-1062847727)
        w.startReplaceableGroup(-492369756)
        // Composer.Empty marks a slot with nothing stored, so creation happens only once.
        var cached = w.rememberedValue()
        if (cached === Composer.Empty) {
            cached = transition.TransitionAnimationState(initialValue, targetValue, typeConverter, animationSpec, label)
            w.updateRememberedValue(cached)
        }
        w.endReplaceableGroup()
        val animation = cached as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
        // SideEffect runs after each successful composition, passing the current values and the
        // remembered animation; DisposableEffect is keyed on the animation instance.
        SideEffect(n0_2(initialValue, animation, targetValue, animationSpec), w)
        DisposableEffect(animation, b1_2(transition, 1, animation), w)
        w.endReplaceableGroup()
        return animation
    }

    /**
     * Returns a new vector of the same kind and dimension as the given one.
     */
    fun newVector(vector: AnimationVector): AnimationVector {
        return vector.newVector()
    }

    /**
     * Returns at once if the lifecycle is already STARTED or later; otherwise it suspends until
     * the observer resumes the continuation.
     */
    suspend fun awaitLifecycleStarted(lifecycle: androidx.lifecycle.Lifecycle) {
        if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            return
        }
        var observer: androidx.lifecycle.LifecycleObserver? = null
        try {
            // observer is assigned inside the block, so the finally clause sees it only if the
            // suspension was reached.
            suspendCancellableCoroutine<Unit> { continuation ->
                observer = `_Lifecycles$awaitStarted$2$1`(continuation)
                lifecycle.addObserver(observer!!)
            }
        } finally {
            // Removal runs on normal resume and on cancellation alike, so the observer does not
            // stay registered.
            val added = observer
            if (added != null) {
                lifecycle.removeObserver(added)
            }
        }
    }

    /**
     * A null result fails requireNonNull. Every throwable is passed through
     * ExceptionHelper.wrapOrThrow before being thrown again.
     */
    fun callSchedulerFactory(callable: java.util.concurrent.Callable<*>): io.reactivex.Scheduler {
        try {
            val result = callable.call()
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
            return result as io.reactivex.Scheduler
        } catch (e: Throwable) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e)
        }
    }

    /**
     * Negative input gives a purely imaginary root. Example: -4.0 gives (0, 2) and 9.0 gives (3,
     * 0).
     */
    fun sqrtComplex(value: Double): ComplexDouble {
        return if (value < 0.0) {
            ComplexDouble(0.0, Math.sqrt(Math.abs(value)))
        } else {
            ComplexDouble(Math.sqrt(value), 0.0)
        }
    }

    /**
     * Copies each component into a new vector, so changes to the copy do not reach the source.
     */
    fun copyVector(vector: AnimationVector): AnimationVector {
        val copy = newVector(vector)
        val size = copy.size
        for (index in 0 until size) {
            copy.set(index, vector.get(index))
        }
        return copy
    }

    /**
     * Bit 1 of defaults sets the label "InfiniteTransition"; the transition is created once per
     * call site and run on every composition.
     */
    fun rememberLoopingTransition(label: String?, composer: Composer, defaults: Int): InfiniteTransition {
        val w = composer as Composer
        w.startReplaceableGroup(1013651573)
        var resolvedLabel = label
        if ((defaults and 1) != 0) {
            resolvedLabel = "InfiniteTransition"
        }
        w.startReplaceableGroup(-492369756)
        var cached = w.rememberedValue()
        if (cached === Composer.Empty) {
            cached = InfiniteTransition(resolvedLabel)
            w.updateRememberedValue(cached)
        }
        w.endReplaceableGroup()
        val transition = cached as InfiniteTransition
        transition.run(w, 8)
        w.endReplaceableGroup()
        return transition
    }

    /**
     * Creates the deferred animation again whenever the transition instance changes.
     */
    fun createChildAnimation(transition: Transition<Any?>, typeConverter: TwoWayConverter<Any?, AnimationVector>, label: String?, composer: Composer): Transition<Any?>.DeferredAnimation<Any?, AnimationVector> {
        val w = composer as Composer
        w.startReplaceableGroup(-1714122528)
        w.startReplaceableGroup(1157296644)
        val transitionChanged = w.changed(transition)
        var cached = w.rememberedValue()
        if (transitionChanged || cached === Composer.Empty) {
            cached = transition.DeferredAnimation(typeConverter, label)
            w.updateRememberedValue(cached)
        }
        w.endReplaceableGroup()
        val animation = cached as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>
        DisposableEffect(animation, b1_2(transition, 3, animation), w)
        // While seeking, the initial and target values are taken from the segment's two states so
        // the animation follows the seek position.
        if (transition.isSeeking) {
            val data = animation.data as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>.DeferredAnimationData<Any?, AnimationVector>?
            if (data != null) {
                val targetValueByState = data.targetValueByState
                val owner = transition
                val initial = targetValueByState.invoke(owner.segment.initialState)
                val target = data.targetValueByState.invoke(owner.segment.targetState)
                val spec = data.transitionSpec.invoke(owner.segment) as FiniteAnimationSpec<Any?>
                data.animation.updateInitialAndTargetValue(initial, target, spec)
            }
        }
        w.endReplaceableGroup()
        return animation
    }

    /**
     * Resets the size to the unset markers, then removes the spans that the predicate picks.
     */
    fun clearTextSizeAndSpans(builder: com.google.android.exoplayer2.text.Cue.Builder) {
        builder.setTextSize(-Float.MAX_VALUE, Int.MIN_VALUE)
        val text = builder.text
        if (text is Spanned) {
            // A Spanned that cannot be changed is first replaced by a SpannableString copy, so
            // spans can be removed.
            if (text !is Spannable) {
                builder.setText(SpannableString.valueOf(text))
            }
            removeSpans(builder.text as Spannable, tf.m0_2(0))
        }
    }

    /**
     * getSpans with Any returns every span over the whole text.
     */
    fun removeSpans(spannable: Spannable, predicate: com.google.common.base.Predicate<Any>) {
        val length = spannable.length
        // The loop runs over an array returned by getSpans, so removing spans during the loop does
        // not disturb it.
        for (span in spannable.getSpans(0, length, Any::class.java)) {
            if (predicate.apply(span)) {
                spannable.removeSpan(span)
            }
        }
    }

    /**
     * The remembered state is created again when the transition changes; its velocity starts as a
     * zero vector built from the target value.
     */
    fun createTransitionValueAnimation(
        transition: Transition<Any?>,
        initialValue: Any?,
        targetValue: Any?,
        animationSpec: FiniteAnimationSpec<Any?>,
        typeConverter: TwoWayConverter<Any?, AnimationVector>,
        label: String,
        composer: Composer
    ): Transition<Any?>.TransitionAnimationState<Any?, AnimationVector> {
        val w = composer as Composer
        w.startReplaceableGroup(-304821198)
        w.startReplaceableGroup(1157296644)
        val transitionChanged = w.changed(transition)
        var cached = w.rememberedValue()
        val empty = Composer.Empty
        if (transitionChanged || cached === empty) {
            cached = transition.TransitionAnimationState(initialValue, zeroVectorFrom(typeConverter, targetValue), typeConverter, label)
            w.updateRememberedValue(cached)
        }
        w.endReplaceableGroup()
        val animation = cached as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
        // While seeking, both ends are updated; otherwise only the target changes and the current
        // value is kept.
        if (transition.isSeeking) {
            animation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
        } else {
            animation.updateTargetValue(targetValue, animationSpec)
        }
        w.startReplaceableGroup(511388516)
        // The disposer is rebuilt when either the transition or the animation instance changes.
        val changed = w.changed(transition) or w.changed(animation)
        var disposer = w.rememberedValue()
        if (changed || disposer === empty) {
            disposer = b1_2(transition, 4, animation)
            w.updateRememberedValue(disposer)
        }
        w.endReplaceableGroup()
        DisposableEffect(animation, disposer as kotlin.jvm.functions.Function1<Any?, Any?>, w)
        w.endReplaceableGroup()
        return animation
    }

    /**
     * A size of -Float.MAX_VALUE marks it as unset and passes through. Type 0 scales by height,
     * type 1 by alternateHeight and type 2 returns the size as given. Example: 0.05 with type 0
     * and height 1080 gives 54.
     */
    fun resolveTextSize(size: Float, sizeType: Int, alternateHeight: Int, height: Int): Float {
        if (size == -Float.MAX_VALUE) {
            return -Float.MAX_VALUE
        }
        // Any other type resolves to the unset marker.
        val multiplier: Float = when (sizeType) {
            0 -> height.toFloat()
            1 -> alternateHeight.toFloat()
            2 -> return size
            else -> return -Float.MAX_VALUE
        }
        return size * multiplier
    }

    /**
     * Converts the value only to get a vector of the right dimension, then replaces it with a new
     * one from newVector.
     */
    fun zeroVectorFrom(converter: TwoWayConverter<Any?, AnimationVector>, value: Any?): AnimationVector {
        return newVector(converter.convertToVector.invoke(value) as AnimationVector)
    }

    // Binary search in the segment directory for the segment that holds the given byte position.
    fun segmentIndex(bytes: SegmentedByteString, pos: Int): Int {
        // The search treats the first segments.size entries of the directory as ascending end
        // offsets of the segments.
        val directory = bytes.directory
        // Searching for pos + 1 matches a segment whose end offset equals pos + 1.
        val key = pos + 1
        var low = 0
        var high = bytes.segments.size - 1
        var index: Int
        while (true) {
            if (low <= high) {
                // ushr 1 takes the midpoint without risk of signed overflow.
                index = (low + high) ushr 1
                val value = directory[index]
                if (value < key) {
                    low = index + 1
                    continue
                }
                if (value > key) {
                    high = index - 1
                    continue
                }
            } else {
                // No exact match gives the insertion point encoded as -low - 1.
                index = -low - 1
            }
            break
        }
        // inv() turns the encoded insertion point back into low. Example: with directory [3, 7,
        // 10], pos 3 gives index -2, which becomes 1, the segment covering bytes 3 to 6.
        return if (index < 0) index.inv() else index
    }

    /**
     * Advances the scope to one frame, copies it into state, then calls block.
     */
    fun doAnimationFrame(
        scope: AnimationScope<Any?, AnimationVector>,
        frameTimeNanos: Long,
        durationScale: Float,
        animation: Animation<Any?, AnimationVector>,
        state: AnimationState<Any?, AnimationVector>,
        block: kotlin.jvm.functions.Function1<Any?, Unit>
    ) {
        // Example: start 1,000,000,000 ns, frame 1,032,000,000 ns and scale 2 give 16,000,000 ns
        // of play time. A scale of 0 jumps straight to the full duration.
        val playTimeNanos = if (durationScale == 0.0f) {
            animation.durationNanos
        } else {
            ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
        }
        scope.lastFrameTimeNanos = frameTimeNanos
        scope.value = animation.getValueFromNanos(playTimeNanos)
        scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
        // The finish time is the frame time, not the computed play time.
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos
            scope.isRunning = false
        }
        // state is updated before block runs, so block sees a consistent state.
        updateState(scope, state)
        block.invoke(scope)
    }

    /**
     * Defaults bits: 1 sets damping 1.0, 2 sets stiffness 1500 and 4 drops the threshold. Example:
     * defaults 3 keeps only the given threshold.
     */
    fun springSpec(damping: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> {
        val dampingRatio = if ((defaults and 1) != 0) 1.0f else damping
        val resolvedStiffness = if ((defaults and 2) != 0) 1500.0f else stiffness
        val threshold = if ((defaults and 4) != 0) null else visibilityThreshold
        return SpringSpec(dampingRatio, resolvedStiffness, threshold)
    }

    fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing): TweenSpec<Any?> {
        return TweenSpec(durationMillis, delayMillis, easing)
    }

    /**
     * Bit 1 sets 300 ms and bit 4 sets FastOutSlowInEasing; the delay is always 0. A null easing
     * without bit 4 makes !! throw.
     */
    fun tweenSpecWithDefaults(durationMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> {
        val resolvedEasing = if ((defaults and 4) != 0) FastOutSlowInEasing else easing
        return tweenSpec(if ((defaults and 1) != 0) 300 else durationMillis, 0, resolvedEasing!!)
    }

    /**
     * Copies the scope into the existing state in place; the velocity is written component by
     * component into state's own vector instead of replacing it.
     */
    fun updateState(scope: AnimationScope<Any?, AnimationVector>, state: AnimationState<Any?, AnimationVector>) {
        state.value = scope.value
        val velocity = state.velocityVector
        val source = scope.velocityVector
        // The loop runs over state's vector size, so both vectors are expected to have the same
        // dimension.
        val size = velocity.size
        for (index in 0 until size) {
            velocity.set(index, source.get(index))
        }
        state.finishedTimeNanos = scope.finishedTimeNanos
        state.lastFrameTimeNanos = scope.lastFrameTimeNanos
        state.isRunning = scope.isRunning
    }

    /**
     * Bit 2 of defaults makes the label null. The transition is created once with the first
     * targetState, and animateTo is called with the current target on every composition.
     */
    fun rememberTransition(targetState: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): Transition<Any?> {
        val w = composer as Composer
        w.startReplaceableGroup(2029166765)
        var resolvedLabel = label
        if ((defaults and 2) != 0) {
            resolvedLabel = null
        }
        w.startReplaceableGroup(-492369756)
        var cached = w.rememberedValue()
        val empty = Composer.Empty
        // A later targetState does not recreate the transition; only animateTo passes the new
        // value on.
        if (cached === empty) {
            cached = Transition(MutableTransitionState(targetState), resolvedLabel)
            w.updateRememberedValue(cached)
        }
        w.endReplaceableGroup()
        val transition = cached as Transition<Any?>
        // Forwards the caller's change bits for targetState along with fixed bits.
        transition.animateTo(targetState, w, (changed and 0xe) or ((changed and 8) or 0x30))
        w.startReplaceableGroup(1157296644)
        val transitionChanged = w.changed(transition)
        var disposer = w.rememberedValue()
        if (transitionChanged || disposer === empty) {
            disposer = a1.q_2(transition, 1)
            w.updateRememberedValue(disposer)
        }
        w.endReplaceableGroup()
        DisposableEffect(transition, disposer as kotlin.jvm.functions.Function1<Any?, Any?>, w)
        w.endReplaceableGroup()
        return transition
    }
}
