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
import androidx.appcompat.widget.g3_2
import b1.a1_2
import b1.b0_2
import b1.b1_2
import b1.d1_2
import b1.e1_2
import b1.f1_2
import b1.g0_2
import b1.g1_2
import b1.h0_2
import b1.h1_2
import b1.i1_2
import b1.j1_2
import b1.l1_2
import b1.n0_2
import b1.p1_2
import b1.q0_2
import b1.r0_2
import b1.r1_2
import b1.r_2
import b1.s1_2
import b1.t1_2
import b1.t_2
import b1.u1_2
import b1.x0_2
import b1.x_2
import c2.m_2
import cl.j_2
import coil.util.`_Lifecycles$awaitStarted$2$1`
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreationStepUi
import com.quaranix.miko.engage.android.R
import d8.a0_2
import dc.j0_2
import f1.u0_2
import fg.l_2
import g3.z_2
import h2.q_2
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
import kr.c0_2
import n5.k_2
import o1.y4_2
import o1.y7_2
import q1.i_2
import q1.s0_2
import q1.w_2
import ug.h3_2
import app.content.k2_2

object LinkUtils {
    fun getContentSlug(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/.*/apps/content/".toRegex()
        val matchResult = regex.find(url)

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

    fun getColorStateListFromAttr(context: Context, styledAttrs: TypedArray, index: Int): ColorStateList? {
        if (styledAttrs.hasValue(index)) {
            // A resource id is preferred because b4.g_2.b resolves it with context. The plain
            // TypedArray value is the fallback when there is no id or that lookup yields null.
            val resourceId = styledAttrs.getResourceId(index, Resources.ID_NULL)
            if (resourceId != Resources.ID_NULL) {
                val csl = b4.g_2.b(context, resourceId)
                if (csl != null) {
                    return csl
                }
            }
        }
        return styledAttrs.getColorStateList(index)
    }

    fun getColorStateListFromCompat(context: Context, styledAttrs: g3_2, index: Int): ColorStateList? {
        if (styledAttrs.l(index)) {
            val resourceId = styledAttrs.i(index, Resources.ID_NULL)
            if (resourceId != Resources.ID_NULL) {
                val csl = b4.g_2.b(context, resourceId)
                if (csl != null) {
                    return csl
                }
            }
        }
        return styledAttrs.b(index)
    }

    fun unmodifiableListCopy(myList: List<Any?>): List<Any?> {
        return when (myList.size) {
            0 -> listOf()
            // Larger inputs are copied before wrapping, and the single element is taken at call
            // time. Later changes to myList never show through, and the result cannot be modified.
            1 -> Collections.singletonList(myList.first())
            else -> Collections.unmodifiableList(ArrayList(myList))
        }
    }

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
                val drawable = com.bumptech.glide.c_2.O(context, resourceId)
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

    fun requireRunnable(run: Runnable?) {
        if (run == null) {
            throw NullPointerException("run is null")
        }
    }

    fun checkPositive(value: Int, name: String) {
        require(value > 0) { "$name > 0 required but it was $value" }
    }

    @Volatile
    var errorHandler: pl.b_2? = null

    fun onUndeliverableError(error: Throwable?) {
        // The volatile field is read once, so the null check and the call use the same handler
        // even if it is replaced meanwhile.
        val f: pl.b_2? = errorHandler
        var e: Throwable? = error
        // Errors of the listed types are passed on as they are; every other type is wrapped in
        // UndeliverableException. A null error becomes a NullPointerException, so e is never null
        // below.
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
        // When the handler itself throws, its failure goes to the uncaught handler first. Control
        // then falls through, so the original error is reported as well. Only a handler that
        // returns normally stops that second report.
        try {
            if (f != null) {
                f.b(e!!)
                return
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, ex)
        }
        e!!.printStackTrace()
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
    }

    val unitScale = o3.c_2(1.0f, 1.0f)

    val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    fun getFontScale(context: CoroutineContext): Float {
        val scale = context.get(l_2.n0) as c2.n_2?
        val value = if (scale != null) scale.Y() else 1.0f
        // A missing context element counts as 1.0. Negative values are rejected because callers
        // divide elapsed time by this value.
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

    fun getWikiListViewId(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val domain = URI(url).host

        val regex = "https://$domain/(pages|workspaces)/(.*)/apps/wiki/(.*)/list/view/".toRegex()
        val matchResult = regex.find(url)
        val detailsRoot = url.substring(matchResult?.value?.length ?: 0, url.length)

        val splitContent = detailsRoot.split("/")
        var solution = splitContent.first()

        // A query string on the id is dropped. Example: .../list/view/v1?sort=a gives v1.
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
        return splitContent.take(2)
    }

    fun getLastPathSegment(url: String?): String {
        if (url.isNullOrEmpty()) return ""

        val startIndex = url.lastIndexOf("/") + 1
        val endIndex = if (url.contains("?")) {
            url.lastIndexOf("?")
        } else url.length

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

        // Same rule as getWorkspaceSlug, with /pages/ as the prefix.
        val detailsRoot = url.substring("https://$domain/pages/".length, url.length)

        val onlySlug = detailsRoot.split("/")
        return onlySlug.first()
    }

    fun parseBlogPage(url: String?): j0_2 {
        if (url.isNullOrEmpty()) return h3_2.y()
        val domain = URI(url).host

        // Example: .../workspaces/s/apps/blog/news/view/post-1#c gives post-1 as details, news as
        // app slug and s as space slug. The app slug ends at the last /view.
        val detailsRoot = url.substring(url.lastIndexOf('/') + 1)
            .substringBefore("#")
        val matchResult = "https://$domain/(pages|workspaces)/(.*)/apps/blog/".toRegex().find(url)
        val appSlug: String = url.substring(matchResult?.value?.length ?: 0, url.lastIndexOf("/view"))
        val spaceSlug = getSpaceSlugFromUrl(url)
        return j0_2(detailsRoot, appSlug, spaceSlug)
    }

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
        // isDomainUrl has already parsed url successfully, so this call cannot throw, and host
        // equals domain.
        val domain = URI(url).host
        // matches() must cover the whole url. A bare /events, with nothing after it, also matches.
        return "https://${domain}/events(/([a-z0-9\\-]+)/?)?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isProfileUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // Slugs here are limited to lowercase letters, digits and dashes. An uppercase slug fails
        // to match.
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

    fun isWikiListViewUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/(pages|workspaces)\\/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/list\\/view\\/([a-z0-9\\-]*).*?".toRegex()
            .matches(url ?: "")
    }

    fun isWikiPageUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/wiki\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isContentUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://$domain/(pages|workspaces)/.*/apps/content/.*".toRegex()
            .matches(url ?: "")
    }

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

    fun isBlogViewUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}/workspaces\\/([a-z0-9\\-]*)\\/?(apps\\/blog\\/([a-z0-9\\-]*))\\/view\\/([a-z0-9\\-]*).*?".toRegex()
            .matches(url ?: "")
    }

    fun isTimelineOrBlogUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        // The apps part is optional, so a bare workspace url also counts.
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

    fun isFileLibraryUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/workspaces/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isFileLibraryPageUrl(url: String?, domain: String): Boolean {
        if (!isDomainUrl(url, domain)) return false
        val domain = URI(url).host
        return "https://${domain}\\/pages/([a-z0-9\\-]*)\\/?(apps\\/file-library\\/([a-z0-9\\-]*))\\/?(.*)?".toRegex()
            .matches(url ?: "")
    }

    fun isDomainUrl(url: String?, domain: String): Boolean {
        if (url.isNullOrEmpty()) return false
        return try {
            val uri = URI(url)
            // The host comparison is exact. A url that URI cannot parse counts as foreign instead
            // of throwing.
            uri.host == domain
        } catch (e: Exception) {
            false
        }
    }

    fun isLargeFontScale(context: Context): Boolean {
        // A font scale of 1.3 or more counts as large.
        return context.resources.configuration.fontScale >= 1.3f
    }

    fun toLowerEnglish(str: String?): String {
        return str?.lowercase(Locale.ENGLISH) ?: ""
    }

    fun toLowerTrimmed(str: String?): String {
        return toLowerEnglish(str).trim()
    }

    fun hashLong(value: Long): Int {
        // Folds the high 32 bits into the low ones, the same as Long.hashCode. Example:
        // 0x1_0000_0001 gives 1 xor 1 = 0.
        return (value xor (value ushr 32)).toInt()
    }

    var reorderBarrierMethod: Method? = null

    var inorderBarrierMethod: Method? = null

    var reflectionInitialized = false

    fun setReorderingBarrier(canvas: Canvas, allowed: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            q_2.a.a(canvas, allowed)
        } else {

            // Lookup runs once. reflectionInitialized is set even when lookup failed, so a missing
            // method is not searched for again; it stays null and the invoke calls below are
            // skipped.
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
                reflectionInitialized = true
            }

            try {
                // allowed true inserts a reorder barrier, false an in-order barrier; exactly one
                // of the two runs per call.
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

        // Only the first segment after /events/ is captured, letters, digits, underscore and dash.
        // No match gives an empty string.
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
        options.inJustDecodeBounds = true
        val stream = context.contentResolver.openInputStream(uri)
        var rotated: Bitmap? = null
        BitmapFactory.decodeStream(stream, null, options)
        stream?.close()
        options.inJustDecodeBounds = false
        // Each decode consumes its stream, so the content is opened again for the bitmap and again
        // for the EXIF data.
        val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri), null, options)
        if (bitmap != null) {
            val exifStream = context.contentResolver.openInputStream(uri)
            val exif = if (exifStream != null) a5.g_2(exifStream) else null
            exifStream?.close()
            val orientation = exif?.e(1, "Orientation")
            // EXIF orientation 6, 3 and 8 mean rotations of 90, 180 and 270 degrees. Every other
            // value, including the mirrored ones, leaves rotated null and the file untouched.
            rotated = when (orientation) {
                6 -> a0_2.e(bitmap, 90)
                3 -> a0_2.e(bitmap, 180)
                8 -> a0_2.e(bitmap, 270)
                else -> null
            }
        }
        if (rotated != null) {
            // The rotated image overwrites the original content at the same uri, always as PNG.
            // PNG is lossless, so the quality value 100 has no effect.
            val out = context.contentResolver.openOutputStream(uri)
            try {
                rotated.compress(Bitmap.CompressFormat.PNG, 100, out)
            } catch (e: Exception) {
                yt.c_2.a.d(e)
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
        if (input != null) {
            try {
                input.use { source ->
                    FileOutputStream(file).use { target ->
                        val buffer = ByteArray(4096)
                        // read returns -1 at end of stream, which ends the copy; a read of 0 bytes
                        // just loops again.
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
                e.printStackTrace()
            }
        }
        input?.close()
        return file
    }

    fun valueAtMillis(animation: u1_2, playTimeMillis: Long, start: r_2, end: r_2, startVelocity: r_2): r_2 {
        // Milliseconds are converted to nanoseconds. Example: 16 ms becomes 16_000_000.
        return animation.z(playTimeMillis * 1000000L, start, end, startVelocity)
    }

    fun repeatForever(animation: x_2, repeatMode: x0_2?, defaults: Int): g0_2 {
        // With defaults bit 2 the mode is Restart. Otherwise repeatMode must not be null.
        val mode = if ((defaults and 2) != 0) x0_2.Restart else repeatMode
        val startOffset = 0L
        return g0_2(animation, mode!!, startOffset)
    }

    fun createFloatAnimatable(initialValue: Float): b1.d_2 {
        val converter = t1_2.a
        return b1.d_2(initialValue, converter, 0.01f, 8)
    }

    // Row of creation steps, each with an optional check icon, its title and a connecting line.
    fun creationStepsBar(modifier: m_2?, steps: List<*>, composer: i_2, changed: Int, defaults: Int) {
        val w = composer as w_2
        w.c0(-1304991274)
        val emptyModifier = c2.j_2.c
        val barModifier = if ((defaults and 1) != 0) emptyModifier else modifier
        val backgroundModifier = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.c_2.d(barModifier),
            c0.f_2.j(R.color.white, w)
        )
        val boxModifier = androidx.compose.foundation.layout.c_2.e(backgroundModifier, 56)
        val boxPolicy = b9.f_2.o(w, 733328855, ut.a_2.o0, false, w, -1323940314)
        val boxKey = c0.f_2.t(w)
        val boxLocals = w.o()
        val createNode = w2.h_2.b
        val boxContent = androidx.compose.ui.layout.a_2.n(boxModifier)
        val hasApplier = w.a is q1.d_2
        if (!hasApplier) {
            c0.f_2.A()
            throw NullPointerException()
        }
        w.e0()
        if (w.M) {
            w.n(createNode)
        } else {
            w.p0()
        }
        val setMeasurePolicy = w2.h_2.f
        com.bumptech.glide.e_2.X(w, boxPolicy, setMeasurePolicy)
        val setLocals = w2.h_2.e
        com.bumptech.glide.e_2.X(w, boxLocals, setLocals)
        val setKey = w2.h_2.i
        if (w.M || w.F() != boxKey) {
            vh.b_2.g(boxKey, w, boxKey, setKey)
        }
        boxContent.invoke(vh.b_2.e(w, "composer", w), w, 0)
        w.b0(2058660585)
        val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(barModifier), 12)
        val arrangement = f1.j_2.f
        val alignment = ut.a_2.t0
        w.b0(693286680)
        val rowPolicy = u0_2.a(arrangement, alignment, w)
        w.b0(-1323940314)
        val rowKey = c0.f_2.t(w)
        val rowLocals = w.o()
        val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
        if (!hasApplier) {
            c0.f_2.A()
            throw NullPointerException()
        }
        w.e0()
        if (w.M) {
            w.n(createNode)
        } else {
            w.p0()
        }
        b9.f_2.y(w, "composer", w, rowPolicy, setMeasurePolicy, w, rowLocals, setLocals)
        if (w.M || w.F() != rowKey) {
            vh.b_2.g(rowKey, w, rowKey, setKey)
        }
        rowContent.invoke(vh.b_2.e(w, "composer", w), w, 0)
        w.b0(2058660585)
        steps.forEachIndexed { index, item ->
            val step = item as CreationStepUi
            val textColor = if (step.isActive) R.color.action_color else R.color.n200
            w.b0(693286680)
            val stepPolicy = u0_2.a(f1.j_2.a, alignment, w)
            w.b0(-1323940314)
            val stepKey = c0.f_2.t(w)
            val stepLocals = w.o()
            val stepCreateNode = w2.h_2.b
            val stepContent = androidx.compose.ui.layout.a_2.n(emptyModifier)
            if (!hasApplier) {
                c0.f_2.A()
                throw NullPointerException()
            }
            w.e0()
            if (w.M) {
                w.n(stepCreateNode)
            } else {
                w.p0()
            }
            com.bumptech.glide.e_2.X(w, stepPolicy, w2.h_2.f)
            com.bumptech.glide.e_2.X(w, stepLocals, w2.h_2.e)
            val stepSetKey = w2.h_2.i
            if (w.M || w.F() != stepKey) {
                vh.b_2.g(stepKey, w, stepKey, stepSetKey)
            }
            stepContent.invoke(vh.b_2.e(w, "composer", w), w, 0)
            w.b0(2058660585)
            w.b0(871984697)
            // The check icon is drawn only for completed steps. The text colour depends only on
            // isActive.
            if (step.isCompleted) {
                o1.u1_2.a(
                    com.bumptech.glide.c_2.c0(R.drawable.ic_button_check, w), "", null,
                    c0.f_2.j(R.color.n200, w), w, 56, 4
                )
            }
            w.u(false)
            y7_2.b(
                step.title, null, c0.f_2.j(textColor, w), k2_2.b0(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, w, 3072, 0, 131058
            )
            unnamed.c_2.E(w, false, true, false, false)
            // Every step but the last is followed by a connecting line.
            if (index != steps.size - 1) {
                androidx.compose.foundation.a_2.b(
                    com.bumptech.glide.c_2.c0(R.drawable.status_line, w), "", null, null,
                    null, 0.0f, null, w, 56, 124
                )
            }
        }
        unnamed.c_2.E(w, false, true, false, false)
        unnamed.c_2.E(w, false, true, false, false)
        val scope = w.w()
        if (scope != null) {
            scope.d = g1.n_2(barModifier, steps, changed, defaults, 4)
        }
    }

    // Top bar with a title, a navigation action and an optional labelled action.
    fun topBar(
        modifier: m_2,
        title: String,
        actionLabel: String?,
        isActionEnabled: Boolean?,
        onNavigationClick: rn.a_2?,
        onActionClick: rn.a_2?,
        composer: i_2,
        changed: Int,
        defaults: Int
    ) {
        val w = composer as w_2
        w.c0(1446625510)
        // Each parameter has a three-bit slot in dirty: modifier uses 0xe, title 0x70, label
        // 0x380, enabled 0x1c00, navigation click 0xe000 and action click 0x70000. A default fills
        // the slot with 6. Otherwise, if the caller left the slot empty, w.f or w.h true stores 4
        // and false stores 2.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (w.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (w.f(title)) 32 else 16)
        }
        val labelDefault = defaults and 4
        var label = actionLabel
        if (labelDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (w.f(actionLabel)) 256 else 128)
        }
        val enabledDefault = defaults and 8
        var enabled = isActionEnabled
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (w.f(isActionEnabled)) 2048 else 1024)
        }
        val navigationDefault = defaults and 0x10
        var navigationClick = onNavigationClick
        if (navigationDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (w.h(onNavigationClick)) 16384 else 8192)
        }
        val actionDefault = defaults and 0x20
        var actionClick = onActionClick
        if (actionDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (w.h(onActionClick)) 131072 else 65536)
        }
        // The mask keeps bit 0 and the lowest and highest bit of each three-bit parameter slot.
        // 74898 (0x12492) requires bit 0 clear and, in every slot, the lowest bit set and the
        // highest clear. That holds for a slot at 2 or at the default pattern 6, but not at 4. So
        // w.V() is reached only when no parameter was recorded with 4 and w.C() is true.
        if ((0x5b6db and dirty) == 74898 && w.C()) {
            w.V()
        } else {
            // Defaults are substituted only on the path that runs the body. The scope lambda
            // receives the original changed and defaults, so a rerun applies the same defaults
            // again.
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
            androidx.compose.foundation.layout.c_2.j(modifier, 70, 50)
            val background = c0.f_2.j(R.color.white, w)
            o1.f_2.b(
                sn.n_2.H(w, -430081110, z9.m_2(title, dirty, 3)),
                modifier,
                sn.n_2.H(w, 2095414572, xc.c_2(dirty, 0, navigationClick)),
                sn.n_2.H(w, -48859243, h1.r_2(modifier, enabled, actionClick, dirty, label)),
                background, 0L, 0, w,
                ((dirty shl 3) and 0x70) or 0x180d86, 32
            )
        }
        val scope = w.w()
        if (scope != null) {
            scope.d = y4_2(modifier, title, label, enabled, navigationClick, actionClick, changed, defaults, 1)
        }
    }

    // Bold headline text; placeholder headlines are drawn lighter and in the alternate font style.
    fun headlineText(headline: String, isPlaceholder: Boolean, modifier: m_2, composer: i_2, changed: Int, defaults: Int) {
        val w = composer as w_2
        w.c0(123570820)
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (w.f(headline)) 4 else 2) or changed
        } else {
            changed
        }
        val placeholderDefault = defaults and 2
        var placeholder = isPlaceholder
        if (placeholderDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (w.g(isPlaceholder)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (w.f(modifier)) 256 else 128)
        }
        // 0x2db and 146 (0x92) apply the same slot test as in topBar to three slots: headline,
        // placeholder and modifier.
        if ((dirty and 0x2db) == 146 && w.C()) {
            w.V()
        } else {
            if (placeholderDefault != 0) {
                placeholder = false
            }
            val color = c0.f_2.j(if (placeholder) R.color.n200 else R.color.n600, w)
            val fontSize = k2_2.b0(21)
            val lineHeight = k2_2.b0(28)
            val fontWeight = g3.d0_2(700)
            // Placeholder text takes the lighter n200 colour and z_2(1); regular text takes n600
            // and z_2(0). Weight 700 is bold.
            val style = b3.a0_2(color, fontSize, fontWeight, z_2(if (placeholder) 1 else 0), null, 0L, null, lineHeight, 16646128)
            y7_2.b(
                vc.r_2.B(headline),
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier),
                    c0.f_2.j(R.color.white, w)
                ), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                style, w, 0, 48, 63484
            )
        }
        val scope = w.w()
        if (scope != null) {
            scope.d = pa.n_2(headline, placeholder, modifier, changed, defaults)
        }
    }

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
        animationSpec: b1.m_2,
        block: d1.d0_2
    ) {
        val converter = t1_2.a
        val velocityVector = converter.a.invoke(initialVelocity) as r_2?
            ?: newVector(converter.a.invoke(initialValue) as r_2)
        val animation = h1_2(animationSpec, converter, initialValue, targetValue, velocityVector)
        runAnimation(
            b1.n_2(converter, initialValue, velocityVector, 56),
            animation,
            Long.MIN_VALUE,
            b1_2(block, 0, converter)
        )
    }

    // Drives the animation frame by frame until it finishes; on cancellation the state is marked as stopped.
    suspend fun runAnimation(state: b1.n_2, animation: b1.i_2, startTimeNanos: Long, block: rn.k_2) {
        val initialValue = animation.c(0L)
        val initialVelocity = animation.g(0L)
        val scopeRef = sn.d0_2()
        try {
            // Long.MIN_VALUE means no start time was given. The first frame is then awaited
            // instead of being computed at once from startTimeNanos.
            if (startTimeNanos == Long.MIN_VALUE) {
                val durationScale = getFontScale(coroutineContext)
                val firstFrame = e1_2(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
                if (animation.b()) {
                    unnamed.c_2.D(coroutineContext.get(l_2.M))
                    com.bumptech.glide.e_2.o0(firstFrame)
                } else {
                    com.bumptech.glide.e_2.o0(g1_2(0, firstFrame))
                }
            } else {
                val scope = b1.l_2(
                    initialValue, animation.e(), initialVelocity, startTimeNanos, animation.f(), startTimeNanos,
                    d1_2(state, 1)
                )
                doAnimationFrame(scope, startTimeNanos, getFontScale(coroutineContext), animation, state, block)
                scopeRef.e = scope
            }
            // The loop ends only when scope.i turns false. doAnimationFrame does that once
            // animation.h reports the play time as finished.
            while ((scopeRef.e as b1.l_2).i.getValue() as Boolean) {
                val durationScale = getFontScale(coroutineContext)
                val nextFrame = f1_2(scopeRef, durationScale, animation, state, block)
                if (animation.b()) {
                    unnamed.c_2.D(coroutineContext.get(l_2.M))
                    com.bumptech.glide.e_2.o0(nextFrame)
                } else {
                    com.bumptech.glide.e_2.o0(g1_2(0, nextFrame))
                }
            }
        } catch (e: CancellationException) {
            val scope = scopeRef.e as b1.l_2?
            scope?.i?.setValue(false)
            val current = scopeRef.e as b1.l_2?
            if (current != null && current.g == state.S) {
                state.Y = false
            }
            throw e
        }
    }

    fun animateInfiniteFloat(
        transition: b1.m0_2,
        targetValue: Float,
        animationSpec: g0_2,
        label: String?,
        composer: i_2,
        changed: Int,
        defaults: Int
    ): h0_2 {
        val w = composer as w_2
        w.b0(-644770905)
        val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
        val animation = animateInfiniteValue(transition, 0.0f, targetValue, t1_2.a, animationSpec, resolvedLabel, w)
        w.u(false)
        return animation
    }

    fun buildKeyframes(init: rn.k_2): q0_2 {
        val config = b1.p0_2()
        init.invoke(config)
        return q0_2(config)
    }

    fun animateInfiniteFloatWithDefaultLabel(
        transition: b1.m0_2,
        targetValue: Float,
        animationSpec: g0_2,
        composer: i_2
    ): h0_2 {
        val w = composer as w_2
        w.b0(469472752)
        val animation = animateInfiniteFloat(transition, targetValue, animationSpec, "FloatAnimation", w, 29112, 0)
        w.u(false)
        return animation
    }

    fun animateInfiniteValue(
        transition: b1.m0_2,
        initialValue: Number,
        targetValue: Number,
        typeConverter: s1_2,
        animationSpec: g0_2,
        label: String?,
        composer: i_2
    ): h0_2 {
        val w = composer as w_2
        w.b0(-1062847727)
        w.b0(-492369756)
        var cached = w.F()
        // The instance is built only when w.F() yields k_2.M; otherwise the stored one is reused.
        // New values reach it only through the n0_2 passed to s0_2.e.
        if (cached === k_2.M) {
            cached = h0_2(transition, initialValue, targetValue, typeConverter, animationSpec, label)
            w.n0(cached)
        }
        w.u(false)
        val animation = cached as h0_2
        s0_2.e(n0_2(initialValue, animation, targetValue, animationSpec), w)
        s0_2.b(animation, b1_2(transition, 1, animation), w)
        w.u(false)
        return animation
    }

    fun newVector(vector: r_2): r_2 {
        return vector.c()
    }

    suspend fun awaitLifecycleStarted(lifecycle: androidx.lifecycle.a0_2) {
        // Already started returns at once and no observer is registered.
        if (lifecycle.b().a(androidx.lifecycle.z_2.STARTED)) {
            return
        }
        var observer: androidx.lifecycle.f0_2? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                observer = `_Lifecycles$awaitStarted$2$1`(continuation)
                lifecycle.a(observer!!)
            }
        } finally {
            // Runs on resume, cancellation or failure alike, so the observer never stays attached
            // to lifecycle.
            val added = observer
            if (added != null) {
                lifecycle.c(added)
            }
        }
    }

    fun callSchedulerFactory(callable: ll.a_2): jl.o_2 {
        try {
            val result = callable.call()
            // A null result also ends up in the catch below, so every failure leaves through
            // em.f_2.a.
            com.bumptech.glide.c_2.f0(result, "Scheduler Callable result can't be null")
            return result as jl.o_2
        } catch (e: Throwable) {
            throw em.f_2.a(e)
        }
    }

    fun sqrtComplex(value: Double): t_2 {
        return if (value < 0.0) {
            // A negative value gives a purely imaginary root. Example: -4.0 gives (0.0, 2.0).
            t_2(0.0, Math.sqrt(Math.abs(value)))
        } else {
            t_2(Math.sqrt(value), 0.0)
        }
    }

    fun copyVector(vector: r_2): r_2 {
        val copy = newVector(vector)
        val size = copy.b()
        for (index in 0 until size) {
            // newVector only creates the target; its components are filled from vector one by one.
            copy.e(index, vector.a(index))
        }
        return copy
    }

    fun rememberLoopingTransition(label: String?, composer: i_2, defaults: Int): b1.m0_2 {
        val w = composer as w_2
        w.b0(1013651573)
        var resolvedLabel = label
        if ((defaults and 1) != 0) {
            resolvedLabel = "InfiniteTransition"
        }
        w.b0(-492369756)
        var cached = w.F()
        if (cached === k_2.M) {
            cached = b1.m0_2(resolvedLabel)
            w.n0(cached)
        }
        w.u(false)
        val transition = cached as b1.m0_2
        transition.a(w, 8)
        w.u(false)
        return transition
    }

    fun createChildAnimation(transition: p1_2, typeConverter: s1_2, label: String?, composer: i_2): j1_2 {
        val w = composer as w_2
        w.b0(-1714122528)
        w.b0(1157296644)
        val transitionChanged = w.f(transition)
        var cached = w.F()
        // A new instance is built whenever w.f reports transition as changed, not only on the
        // first call.
        if (transitionChanged || cached === k_2.M) {
            cached = j1_2(transition, typeConverter, label)
            w.n0(cached)
        }
        w.u(false)
        val animation = cached as j1_2
        s0_2.b(animation, b1_2(transition, 3, animation), w)
        if (transition.e()) {
            val data = animation.c.getValue() as i1_2?
            if (data != null) {
                val targetValueByState = data.M
                val owner = animation.d
                val initial = targetValueByState.invoke(owner.c().a)
                val target = data.M.invoke(owner.c().b)
                val spec = data.L.invoke(owner.c()) as b0_2
                data.e.d(initial, target, spec)
            }
        }
        w.u(false)
        return animation
    }

    fun clearTextSizeAndSpans(builder: if_.a_2) {
        // These are the same unset markers that resolveTextSize checks for.
        builder.k = -Float.MAX_VALUE
        builder.j = Int.MIN_VALUE
        val text = builder.a
        if (text is Spanned) {
            // Spans can be removed only from a Spannable, so plain Spanned text is first replaced
            // by a SpannableString copy.
            if (text !is Spannable) {
                builder.a = SpannableString.valueOf(text)
            }
            removeSpans(builder.a as Spannable, tf.m0_2(0))
        }
    }

    fun removeSpans(spannable: Spannable, predicate: tf.m0_2) {
        val length = spannable.length
        // getSpans returns an array, so removing spans while iterating over it does not disturb
        // the loop.
        for (span in spannable.getSpans(0, length, Any::class.java)) {
            if (predicate.apply(span)) {
                spannable.removeSpan(span)
            }
        }
    }

    fun createTransitionValueAnimation(
        transition: p1_2,
        initialValue: Any?,
        targetValue: Any?,
        animationSpec: b0_2,
        typeConverter: s1_2,
        label: String,
        composer: i_2
    ): l1_2 {
        val w = composer as w_2
        w.b0(-304821198)
        w.b0(1157296644)
        val transitionChanged = w.f(transition)
        var cached = w.F()
        val empty = k_2.M
        // As in createChildAnimation, a changed transition replaces the stored animation.
        if (transitionChanged || cached === empty) {
            cached = l1_2(transition, initialValue, zeroVectorFrom(typeConverter, targetValue), typeConverter, label)
            w.n0(cached)
        }
        w.u(false)
        val animation = cached as l1_2
        // When transition.e() holds, both initial and target values are applied; otherwise only
        // the target changes.
        if (transition.e()) {
            animation.d(initialValue, targetValue, animationSpec)
        } else {
            animation.e(targetValue, animationSpec)
        }
        w.b0(511388516)
        val changed = w.f(transition) or w.f(animation)
        var disposer = w.F()
        if (changed || disposer === empty) {
            disposer = b1_2(transition, 4, animation)
            w.n0(disposer)
        }
        w.u(false)
        s0_2.b(animation, disposer as rn.k_2, w)
        w.u(false)
        return animation
    }

    fun resolveTextSize(size: Float, sizeType: Int, alternateHeight: Int, height: Int): Float {
        // -Float.MAX_VALUE marks an unset size and is passed through unchanged, as is any unknown
        // sizeType. Type 0 scales by height, type 1 by alternateHeight, and type 2 is already
        // absolute. Example: size 0.05, type 0, height 400 gives 20.0.
        if (size == -Float.MAX_VALUE) {
            return -Float.MAX_VALUE
        }
        val multiplier: Float = when (sizeType) {
            0 -> height.toFloat()
            1 -> alternateHeight.toFloat()
            2 -> return size
            else -> return -Float.MAX_VALUE
        }
        return size * multiplier
    }

    fun zeroVectorFrom(converter: s1_2, value: Any?): r_2 {
        return newVector(converter.a.invoke(value) as r_2)
    }

    // Binary search in the segment directory for the segment that holds the given byte position.
    fun segmentIndex(bytes: c0_2, pos: Int): Int {
        val directory = bytes.Y
        // Searching for pos + 1 returns the first directory entry greater than pos. Example:
        // directory [3, 7, 10] and pos 3 give key 4, no exact hit, low ends at 1, so the result is
        // 1; pos 2 gives key 3, an exact hit at 0.
        val key = pos + 1
        var low = 0
        var high = bytes.X.size - 1
        var index: Int
        while (true) {
            if (low <= high) {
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
                index = -low - 1
            }
            break
        }
        // A miss stores -low - 1, and inv() turns it back into low, the insertion point. A miss
        // therefore yields the same kind of index as a hit.
        return if (index < 0) index.inv() else index
    }

    fun doAnimationFrame(
        scope: b1.l_2,
        frameTimeNanos: Long,
        durationScale: Float,
        animation: b1.i_2,
        state: b1.n_2,
        block: rn.k_2
    ) {
        // A duration scale of 0 jumps straight to animation.d(). Otherwise elapsed time is divided
        // by the scale. Example: frame 116_000_000 ns, scope.c 100_000_000 ns, scale 2.0 gives a
        // play time of 8_000_000 ns.
        val playTimeNanos = if (durationScale == 0.0f) {
            animation.d()
        } else {
            ((frameTimeNanos - scope.c) / durationScale).toLong()
        }
        scope.g = frameTimeNanos
        scope.e.setValue(animation.c(playTimeNanos))
        scope.f = animation.g(playTimeNanos)
        // The finishing frame time is kept in scope.h before scope.i is cleared, and updateState
        // copies both to state.
        if (animation.h(playTimeNanos)) {
            scope.h = scope.g
            scope.i.setValue(false)
        }
        updateState(scope, state)
        block.invoke(scope)
    }

    fun springSpec(stiffness: Float, visibilityThreshold: Any?, defaults: Int): a1_2 {
        val dampingRatio = if ((defaults and 1) != 0) 1.0f else 0.0f
        // Defaults bit 2 selects a stiffness of 1500, and bit 4 drops the visibility threshold to
        // null.
        val resolvedStiffness = if ((defaults and 2) != 0) 1500.0f else stiffness
        val threshold = if ((defaults and 4) != 0) null else visibilityThreshold
        return a1_2(dampingRatio, resolvedStiffness, threshold)
    }

    fun tweenSpec(durationMillis: Int, delayMillis: Int, easing: b1.y_2): r1_2 {
        return r1_2(durationMillis, delayMillis, easing)
    }

    fun tweenSpecWithDefaults(durationMillis: Int, easing: b1.y_2?, defaults: Int): r1_2 {
        // Defaults bit 1 selects 300 ms and bit 4 selects the easing b1.a0_2.a. Without bit 4,
        // easing must not be null. The delay is always 0.
        val resolvedEasing = if ((defaults and 4) != 0) b1.a0_2.a else easing
        return tweenSpec(if ((defaults and 1) != 0) 300 else durationMillis, 0, resolvedEasing!!)
    }

    fun updateState(scope: b1.l_2, state: b1.n_2) {
        state.L.setValue(scope.a())
        val velocity = state.M
        val source = scope.f
        val size = velocity.b()
        for (index in 0 until size) {
            velocity.e(index, source.a(index))
        }
        state.X = scope.h
        state.S = scope.g
        state.Y = scope.i.getValue() as Boolean
    }

    fun rememberTransition(targetState: Any?, label: String?, composer: i_2, changed: Int, defaults: Int): p1_2 {
        val w = composer as w_2
        w.b0(2029166765)
        var resolvedLabel = label
        // Defaults bit 2 forces the label to null.
        if ((defaults and 2) != 0) {
            resolvedLabel = null
        }
        w.b0(-492369756)
        var cached = w.F()
        val empty = k_2.M
        if (cached === empty) {
            cached = p1_2(r0_2(targetState), resolvedLabel)
            w.n0(cached)
        }
        w.u(false)
        val transition = cached as p1_2
        transition.a(targetState, w, (changed and 0xe) or ((changed and 8) or 0x30))
        w.b0(1157296644)
        val transitionChanged = w.f(transition)
        var disposer = w.F()
        if (transitionChanged || disposer === empty) {
            disposer = a1.q_2(transition, 1)
            w.n0(disposer)
        }
        w.u(false)
        s0_2.b(transition, disposer as rn.k_2, w)
        w.u(false)
        return transition
    }
}
