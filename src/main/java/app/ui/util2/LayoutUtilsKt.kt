/*
 * Gathers standalone helpers for Compose internals, Android views, media and graphics code, which
 * share no state beyond a few top-level @JvmField values. Several Compose helpers walk a layout
 * node's modifier chain for semantics nodes, read and write packed node records of five ints each
 * in an IntArray, or binary-search sorted anchor lists, with findInsertionIndex built on
 * binarySearchRange. View helpers keep owners in view tags, so what setSavedStateOwner writes is
 * what findViewSavedStateOwner later reads while climbing the parent chain. Media and graphics
 * helpers parse Opus packet and header bytes for MediaFormat, and set GL texture parameters with
 * checkGlError run after each GL step. The rest cover dates, image files, a dialog composable,
 * spannable text building and pinning match-parent constraint widgets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.text.InternalTextApi::class)

package app.ui.util2


import app.ui.handlers.OnClickTimelineItemListener
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaFormat
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLU
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageButton
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.runtimeCheck
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.platform.URLSpanCache
import androidx.compose.ui.text.platform.extensions.LocaleListHelperMethods
import androidx.compose.ui.text.platform.extensions.setBackground
import androidx.compose.ui.text.platform.extensions.setColor
import androidx.compose.ui.text.platform.extensions.setFontSize
import androidx.compose.ui.text.platform.extensions.setSpan
import androidx.compose.ui.text.style.ColorStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.quaranix.miko.engage.android.R
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment
import com.google.android.exoplayer2.util.GlUtil.GlException
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.anim.PanelAnimator
import app.animation.AnimationEndListener
import app.chat.ui.ColorTintUpdateListener
import app.components.ComponentList
import app.components.slots.ComponentDefaults
import app.data.PanelDataSource
import app.deeplink.ActivityNavigator
import app.deeplink.DeepLinkRouter
import app.di2.PanelFactory
import app.layout.ContentMeasurePolicy
import app.layout.ObjectPool
import links.LinkMessageClickedHandler
import app.panel.Panel
import app.panel.PanelConfig
import app.reveal.RevealViewGroup
import app.story.SocialStoryRepository
import app.story.popLast
import app.sync.WebSocketTopicSubscription
import app.theme.PanelTheme
import app.ui.elevation.ElevationValues

/**
 * Declared const, so each use is inlined as the literal 0 at compile time.
 */
const val DEFAULT_INDEX = 0

@JvmField
val sharedPool = ObjectPool(2)

/**
 * One three-slot array shared by all callers, so a write by one caller is seen by every other.
 */
@JvmField
val flagBuffer = BooleanArray(3)

/**
 * Zero-length arrays that callers can reuse instead of allocating a new empty array each time.
 */
@JvmField
val emptyIntArray = IntArray(0)

/**
 * Typed as Array<Any?> of length 0, for places that need an empty object array.
 */
@JvmField
val emptyObjectArray = arrayOfNulls<Any>(0)

// Counts the set bits of a 3-bit value
fun Int.mapState(): Int = when (this) {
    // Worked values: 5 (binary 101) gives 2, and 6 (binary 110) gives 2.
    0 -> 0
    1, 2, 4 -> 1
    // Any value outside 0 to 6, including 7 itself, falls through to the else branch and gives 3.
    3, 5, 6 -> 2
    else -> 3
}

/**
 * Forwards every argument to the factory in the same order and passes null as the factory's last
 * parameter.
 */
fun createPanel(
    factory: PanelFactory,
    config: PanelConfig,
    theme: PanelTheme,
    linkClickedHandler: LinkMessageClickedHandler,
    dataSource: PanelDataSource?,
    fragment: InjectableFragment,
    panelAnimator: PanelAnimator?,
    activityNavigator: ActivityNavigator?,
    deepLinkRouter: DeepLinkRouter?
): Panel = factory.create(
    config,
    theme,
    linkClickedHandler,
    dataSource,
    fragment,
    panelAnimator,
    activityNavigator,
    deepLinkRouter,
    null
)

/**
 * Allocates a direct buffer of four bytes per float, so an array of 6 floats takes 24 bytes.
 */
fun FloatArray.toFloatBuffer(): FloatBuffer {

    val bb = ByteBuffer.allocateDirect(
            size * 4)

    // Without this call the buffer would keep the default big-endian order, and native code on a
    // little-endian device would read swapped bytes.
    bb.order(ByteOrder.nativeOrder())

    // flip() sets position back to 0 and the limit to the element count, so the returned buffer is
    // ready to be read from its start.
    return bb.asFloatBuffer().apply { put(this@toFloatBuffer);flip() }

}

/**
 * Builds a circular reveal animator on the toolbar itself; the parent checks run first, so a
 * toolbar outside a RevealViewGroup fails with IllegalArgumentException before any animator
 * exists.
 */
fun createRevealAnimator(
    view: Toolbar,
    centerX: Int,
    centerY: Int,
    startRadius: Float,
    endRadius: Float
): Animator {
    if (view.parent !is RevealViewGroup) {
        throw IllegalArgumentException("Parent must be instance of RevealViewGroup")
    }

    val parent = view.parent as RevealViewGroup
    // Fails when the parent has no reveal manager
    parent.viewRevealManager!!

    // The returned animator is not started; the caller must start it.
    return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius)
}

/**
 * Deletes the file, or every file below the directory; the directories themselves stay.
 */
fun File.deleteRecursively(): Boolean {
    if (isDirectory) {
        // listFiles() returns null when the directory cannot be read, which ends the walk with
        // false before any child is touched.
        val files = listFiles() ?: return false
        var result = true
        for (child in files) {
            // The recursive call sits before && so every child is still attempted after an earlier
            // failure, while a single failure keeps the result false.
            result = child.deleteRecursively() && result
        }
        return result
    }
    delete()
    return true
}

@Composable
fun rememberContentPadding(): ElevationValues {
    val first = 6.dp
    val second = 12.dp
    val third = 8.dp
    val fourth = 8.dp
    // The keys are fixed values that never change, so one ElevationValues instance is kept for as
    // long as this call stays in the composition.
    return remember(first, second, third, fourth) {
        ElevationValues(first, second, third, fourth)
    }
}

/**
 * True only when every bit of flag is set in value: value 6 (binary 110) with flag 4 gives true,
 * with flag 5 (binary 101) gives false, and flag 0 always gives true.
 */
fun hasFlag(value: Int, flag: Int): Boolean = (value and flag) == flag

fun animateTintChange(
    view: ImageButton,
    @ColorRes startColorResId: Int,
    @ColorRes endColorResId: Int,
    onFinishAnimation: () -> Unit
) {
    // Both color resources are resolved to ARGB ints with a null theme.
    val res = view.resources
    @ColorInt
    val color1 = ResourcesCompat.getColor(res, startColorResId, null)
    @ColorInt
    val color2 = ResourcesCompat.getColor(res, endColorResId, null)
    
    // Skip animation if target is already reached
    val currentTint = view.imageTintList
    // Returning here also skips onFinishAnimation, so a caller must not count on that callback
    // firing.
    if (currentTint != null && currentTint.defaultColor == color2) return

    // Start and end colors are converted to HSV once; both triples and a three-float working array
    // are handed to the update listener for the whole animation.
    val colorAnimationValues = FloatArray(3)
    val hsv1 = FloatArray(3)
    Color.colorToHSV(color1, hsv1)
    val hsv2 = FloatArray(3)
    Color.colorToHSV(color2, hsv2)

    // Drives a value from 0 to 1 over 130 ms, passed to ColorTintUpdateListener on each update.
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = 130
    animator.addUpdateListener(
        ColorTintUpdateListener(
            colorAnimationValues,
            hsv1,
            hsv2,
            view
        )
    )
    animator.addListener(
        AnimationEndListener(
            onFinishAnimation,
            2
        )
    )
    animator.start()
}

/**
 * Starts from the parent, so the receiver itself is never tested; returns the nearest matching
 * ancestor, or null after passing the root.
 */
internal fun LayoutNode.findAncestor(selector: (LayoutNode) -> Boolean): LayoutNode? {
    var current = parent
    while (current != null) {
        if (selector(current)) return current
        current = current.parent
    }
    return null
}

/**
 * Formats a start date, or the range up to the end date when one is given.
 */
fun formatDateRange(
    startDate: String,
    endDate: String,
    includeTime: Boolean,
): String {
    // The day pattern takes weekday and month names from the default locale, while the timed
    // pattern fixes English, so AM and PM come out in English text.
    val day = DateTimeFormatter.ofPattern("EEE, d. MMMM yyyy")
    val full = DateTimeFormatter.ofPattern("EEE, d. MMMM yyyy \u00b7 h:mm a", Locale.ENGLISH)

    // Both inputs must be ISO local date-times with no offset; any other text throws
    // DateTimeParseException.
    val entryDate = LocalDateTime.parse(startDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    // A non-blank endDate takes precedence over includeTime, so the range form never shows a time.
    return if (endDate.isNotBlank()) {
        val departDate = LocalDateTime.parse(endDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        val builder = StringBuilder()
        builder.append(entryDate.format(day))
        builder.append(" - ")
        builder.append(departDate.format(day))
        builder.toString()
    } else if (includeTime) {
        // atZone only attaches the system zone for formatting; the clock time itself is not
        // shifted.
        val formatted = entryDate.atZone(ZoneId.systemDefault()).format(full)
        // Cuts out the space at length - 3, just before AM/PM
        formatted.removeRange(formatted.length - 3, formatted.length - 2).toString()
    } else {
        entryDate.format(day)
    }
}

/**
 * Packs the listener's visible item index and total item count into an AnalyticsEventRepository.
 */
fun OnClickTimelineItemListener.toInfo() =
    AnalyticsEventRepository(visibleItemIndex, totalItemCount)

fun View.findViewSavedStateOwner(): SavedStateRegistryOwner? {
    // Climbs from this view through View parents and returns the first owner stored under the tag
    // that setSavedStateOwner writes; reaching a parent that is not a View ends the search with
    // null.
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
        .firstOrNull()
}

fun formatCurrentUtc(format: String): String {
    val millis = System.currentTimeMillis()
    // The pattern is formatted in UTC, while names and digits still follow the default locale.
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date(millis))
}

fun Context.getThemeDrawable(@AttrRes attrRes: Int): Drawable? {
    // Resolves the attribute against the current theme; recycle sits in finally so the TypedArray
    // is released even when getDrawable throws.
    val a = obtainStyledAttributes(intArrayOf(attrRes))
    try {
        return a.getDrawable(0)
    } finally {
        a.recycle()
    }
}

/**
 * Guesses the file extension of an image.
 * @param uriImage [Uri] of the image to get the type.
 * @return extension type of an image.
 */
@SuppressLint("NewApi")
fun guessImageExtension(uriImage: Uri): String {
    // A path ending in photo.png gives .png, while a path with no dot, or one ending in a dot,
    // falls back to .jpg; any exception while reading the path also gives .jpg.
    val extension: String? = try {
        val imagePath: String? = uriImage.path
        if (imagePath != null && imagePath.lastIndexOf(".") != -1) {
            imagePath.substring(imagePath.lastIndexOf(".") + 1)
        } else null
    } catch (err: Exception) {
        return "." + "jpg"
    }
    return "." + if (extension == null || extension.isEmpty()) "jpg" else extension
}

/**
 * Creates an empty image file with a time stamp in its name.
 * @param fileDir directory where the file will be stored.
 * @param photoType The extension type of the photo.
 * @return [File] or null the file created.
 */
@Suppress("BlockingMethodInNonBlockingContext")
@SuppressLint("SimpleDateFormat")
fun createImageFile(fileDir: File, photoType: String?): File? {
    // photoType is appended as is, so it must carry its own leading dot, as guessImageExtension
    // returns; null falls back to .jpg.
    val finalPhotoType = photoType ?: ".jpg"
    return try {
        // The name is IMG_, then a stamp with millisecond precision, then the extension, so names
        // differ between calls made in different milliseconds.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
        val buffer = StringBuffer()
        buffer.append("IMG_")
        buffer.append(timeStamp)
        buffer.append(finalPhotoType)
        val imageFileName = buffer.toString()
        // A directory that cannot be made surfaces as an IOException from createNewFile, which
        // this function turns into null.
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        File(fileDir, imageFileName).apply {
            createNewFile()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Gets [LifecycleCoroutineScope] receiver from a [LifecycleOwner]. If there's no [LifecycleCoroutineScope]
 * associated to the receiver a new one will be created and associated too.
 */
public fun LifecycleOwner.getOrCreateLifecycleScope(): LifecycleCoroutineScopeImpl {
    // The compare-and-set loop keeps one scope per lifecycle: when two threads race, only the
    // winner registers its scope, and the loser loops again and returns the winner's.
    while (true) {
        val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
        if (existing != null) {
            return existing
        }
        // SupervisorJob keeps one failing child from cancelling the others, and Main.immediate
        // runs work at once when the caller is already on the main thread.
        val newScope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
        if (lifecycle.internalScopeRef.compareAndSet(null, newScope)) {
            newScope.register()
            return newScope
        }
    }
}

/**
 * Returns the first SemanticsModifierNode in the modifier chain whose
 * shouldMergeDescendantSemantics is true, or null when no such node exists.
 */
internal fun LayoutNode.findPointerInputNode(): SemanticsModifierNode? {
    val t0 = this.nodes
    var loopNode: Modifier.Node? = null

    // Kind bit 8 marks the nodes that can carry semantics
    if ((t0.head.aggregateChildKindSet and 8) != 0) {
        // Walks the chain from its head and descends into delegating nodes depth first, with an
        // explicit stack holding sibling delegates so each matching one is visited.
        var fNode: Modifier.Node? = t0.head
        loop@ while (fNode != null) {
            if ((fNode.kindSet and 8) != 0) {
                var l1n: Modifier.Node? = fNode
                var deepStack: MutableVector<Modifier.Node>? = null
                l1@ while (l1n != null) {
                    // A semantics node that does not merge its descendants is passed over, and the
                    // walk goes on with the next pending delegate.
                    if (l1n is SemanticsModifierNode) {
                        if (l1n.shouldMergeDescendantSemantics) {
                            loopNode = l1n
                            break@loop
                        }
                    } else if ((l1n.kindSet and 8) != 0 && l1n is DelegatingNode) {
                        // Walks the delegates; more than one match goes on the stack
                        var count = 0
                        var lNode = l1n.delegate
                        while (lNode != null) {
                            if ((lNode.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    // With exactly one matching delegate, the walk moves straight
                                    // to it without using the stack.
                                    l1n = lNode
                                } else {
                                    // Once a second match appears, the first match is moved onto
                                    // the stack as well, so both are visited later in last-in
                                    // order.
                                    if (deepStack == null) {
                                        deepStack = MutableVector<Modifier.Node>(capacity = 16)
                                    }
                                    if (l1n != null) {
                                        deepStack.add(l1n)
                                        l1n = null
                                    }
                                    deepStack.add(lNode)
                                }
                            }
                            lNode = lNode.child
                        }
                        if (count == 1) {
                            continue@l1
                        }
                    }
                    // Takes the next pending delegate from the stack.
                    l1n = deepStack.popLast()
                }
            }
            // aggregateChildKindSet covers this node and every node after it, so a clear bit means
            // no later node can carry semantics and the walk stops early.
            if ((fNode.aggregateChildKindSet and 8) == 0) {
                break@loop
            }
            fNode = fNode.child
        }
    }
    return loopNode as SemanticsModifierNode?
}

/** Opus packet TOC parsing — returns packet duration in microseconds. */
fun opusPacketDurationUs(toc: Byte, b1: Byte): Long {
    // Masking to 0 to 255 stops a negative Byte from sign-extending; the low two bits form the
    // frame-count code.
    val tocByte  = toc.toInt() and 0xFF
    val countCode = tocByte and 0x03

    // Code 0 gives one frame, codes 1 and 2 give two, and code 3 reads the count from the low six
    // bits of b1, so b1 = 0x05 means 5 frames.
    val frameCount = when (countCode) {
        0 -> 1
        1, 2 -> 2
        else -> b1.toInt() and 0x3F
    }

    // Worked cases: toc 0xFC gives config 31 and index 3, so 2,500 shl 3 = 20,000 µs per frame;
    // toc 0x00 gives config 0 and 10,000 µs; index 3 in the lowest band gives 60,000 µs.
    val tocConfig = tocByte shr 3
    val configIdx = tocConfig and 0x03
    val frameDurUs: Long = when {
        tocConfig >= 16 -> 2_500L shl configIdx
        tocConfig >= 12 -> 10_000L shl (configIdx and 1)
        else            -> if (configIdx == 3) 60_000L else 10_000L shl configIdx
    }
    // Per-frame duration times frame count, for example 20,000 µs times 3 frames = 60,000 µs.
    return frameDurUs * frameCount
}

/**
 * Starting the scan at -1 lets a span that begins at offset 0 count; getting back length means no
 * span of that type starts or ends inside the text.
 */
fun Spanned.hasSpanOfType(clazz: Class<*>): Boolean =
    nextSpanTransition(-1, length, clazz) != length

internal fun WebSocketTopicSubscription.getTextWithLocale(): String =
    "$topic${locale.currentLocale()}"

fun MediaFormat.setOptionalInteger(key: String, value: Int) {
    // -1 means the value is not set, so the key is left out of the format rather than stored as
    // -1.
    if (value != -1) setInteger(key, value)
}

internal fun View.measureAndLayoutToParent(parent: ViewGroup) {
    // A view without layout params gets WRAP_CONTENT in both directions before those params are
    // read below.
    if (layoutParams == null) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    val displayMetrics = parent.context.resources.displayMetrics
    // The screen size stands in as the parent's exact size, so the view is measured as if its
    // parent filled the display.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY)

    // getChildMeasureSpec subtracts the parent's padding: a 1080 px screen with 16 px padding on
    // each side and WRAP_CONTENT gives the child AT_MOST 1048 px.
    val childWidthSpec = ViewGroup.getChildMeasureSpec(
        widthSpec,
        parent.paddingLeft + parent.paddingRight,
        layoutParams.width
    )

    val childHeightSpec = ViewGroup.getChildMeasureSpec(
        heightSpec,
        parent.paddingTop + parent.paddingBottom,
        layoutParams.height
    )

    measure(childWidthSpec, childHeightSpec)
    // Places the view at the origin of its own coordinate space using the size just measured; the
    // view is not added to parent.
    layout(0, 0, measuredWidth, measuredHeight)
}

fun View.findHintHost(outAttrs: EditorInfo, wrappedConnection: InputConnection?) {
    if (wrappedConnection != null && outAttrs.hintText == null) {
        var p = parent
        while (p is View) {
            p = p.parent
        }
    }
}

/**
 * Anchors must be sorted by effective location, where a negative location is shifted by
 * parentRangeStart before comparing; returns the index on a hit, otherwise -(insertion point + 1),
 * so locations 2, 5, 9 searched for 6 give -3.
 */
internal fun ArrayList<Anchor>.binarySearchRange(value: Int, parentRangeStart: Int): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        // ushr(1) halves the sum as an unsigned value, so the midpoint stays correct even when low
        // + high overflows Int.
        val mid = (low + high).ushr(1)
        val range = this[mid].location.let { if (it < 0) it + parentRangeStart else it }
        val cmp = range.compareTo(value)
        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid // key found
        }
    }
    return -(low + 1) // key not found
}

fun View.setOnBackPressedOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    // Overwrites any owner already stored under this tag id on this view.
    setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}

@Composable
fun renderComponents(
    components: List<Any?>,
    messages: List<Any?>?,
    onOpenImageHandler: () -> Unit,
    linkMessageClickedHandler: () -> Unit,
    imageLoader: () -> Any?,
    storyRepository: SocialStoryRepository,
    openStoryDetail: () -> Unit,
    modifier: Modifier,
) {
    // The row's measured size is held in state so the divider can match the row's height; the
    // first pass sees zero, and the size change then recomposes with the real height.
    val measuredSize = remember {
        mutableStateOf(DpSize.Zero)
    }
    val density = LocalDensity.current
    Row(
        modifier = modifier.fillMaxWidth().onSizeChanged {
            // Pixels are converted to dp with the current density, so the value can be fed
            // straight to Modifier.height.
            measuredSize.value = with(density) { DpSize(it.width.toDp(), it.height.toDp()) }
        }
    ) {
        Divider(
            modifier = Modifier.width(2.dp).height(measuredSize.value.height),
            color = colorResource(R.color.n200),
            thickness = 2.dp,
        )
        Spacer(modifier = Modifier.size(10.dp))
        ComponentList(
            components,
            onOpenImageHandler,
            { storyRepository },
            linkMessageClickedHandler,
            imageLoader,
            true,
            openStoryDetail,
            "",
            ComponentDefaults.emptySlot,
            false,
            messages,
        )
    }
}

/**
 * Passing null clears the tag, after which findViewSavedStateOwner moves on to the parents.
 */
fun View.setSavedStateOwner(owner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    // The dialog wrapper is remembered per view and density; if either changes, a new wrapper is
    // built and the effect below disposes the old one.
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // rememberUpdatedState lets the lambda handed to the dialog, which is captured only once,
    // always call the newest content.
    val currentContent by rememberUpdatedState(content)
    // rememberSaveable keeps the same id when the activity is recreated.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    val dialog = remember(view, density) {
        val wrapper = DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId)
        val children: @Composable () -> Unit = { currentContent() }
        // Hands the content to the dialog's own composition
        val dialogLayout = wrapper.dialogLayout
        dialogLayout.setParentCompositionContext(composition)
        dialogLayout.content = children
        dialogLayout.shouldCreateCompositionOnAttachedToWindow = true
        dialogLayout.createComposition()
        wrapper
    }

    // Showing on entry, then dismissing and disposing the composition on exit, ties the dialog
    // window's lifetime to this call and releases the dialog's own content.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }

    // Runs after every successful recomposition, pushing the latest callback, properties and
    // layout direction into the existing window.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

fun setCodecSpecData(mc: MediaFormat, data: List<ByteArray>) {
    // Each entry becomes key csd-0, csd-1 and so on in list order; ByteBuffer.wrap shares each
    // array rather than copying it.
    data.indices.forEach {
        mc.setByteBuffer("csd-$it", ByteBuffer.wrap(data[it]))
    }
}

/**
 * The offset is the top-left corner: offset (10, 20) with size (30, 40) gives left 10, top 20,
 * right 40 and bottom 60.
 */
internal fun Rect(offset: Offset, size: Size): Rect = Rect(
    left = offset.x,
    top = offset.y,
    right = offset.x + size.width,
    bottom = offset.y + size.height
)

internal fun buildSpannableString(
    text: AnnotatedString,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    urlSpanCache: URLSpanCache
): SpannableString {
    // Spans are layered on a plain copy of the text, and the text itself is never altered.
    val spannableString = SpannableString(text.text)

    val spanStyles = text.spanStylesOrNull
    if (spanStyles != null) {
        for (i in 0 until spanStyles.size) {
            val style = spanStyles[i]
            val spanStyle = style.item
            val start = style.start
            val end = style.end

            val color = spanStyle.color
            val foregroundStyle = if (color == spanStyle.color) {
                spanStyle.textForegroundStyle
            } else if (color != androidx.compose.ui.graphics.Color.Unspecified) {
                ColorStyle(color)
            } else {
                TextForegroundStyle.Unspecified
            }

            spannableString.setColor(foregroundStyle.color, start, end)

            spannableString.setFontSize(spanStyle.fontSize, density, start, end)

            // A span with only a weight or only a style still gets a StyleSpan, with the missing
            // part taken as Normal.
            if (spanStyle.fontWeight != null || spanStyle.fontStyle != null) {
                val spanWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
                val newFontWeight = getAndroidTypefaceStyle(spanWeight, fontStyle)
                spannableString.setSpan(StyleSpan(newFontWeight), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Underline and line-through are checked separately, so a combined decoration yields
            // both spans.
            spanStyle.textDecoration?.let {
                if (it.contains(TextDecoration.Underline)) {
                    spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (it.contains(TextDecoration.LineThrough)) {
                    spannableString.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            spanStyle.textGeometricTransform?.let {
                spannableString.setSpan(ScaleXSpan(it.scaleX), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spanStyle.localeList?.let {
                spannableString.setSpan(LocaleListHelperMethods.localeSpan(it), start, end)
            }

            spannableString.setBackground(spanStyle.background, start, end)
        }
    }

    // The trim range is the whole text, so the filter keeps every TTS annotation that overlaps it.
    val trimStart = 0
    val trimEnd = text.length
    val ttsAnnotations = text.annotations
        ?.filter { it.item is TtsAnnotation && intersect(trimStart, trimEnd, it.start, it.end) }

    if (!ttsAnnotations.isNullOrEmpty()) {
        repeat(ttsAnnotations.size) { i ->
            val annotation = ttsAnnotations[i].item as TtsAnnotation
            // Only VerbatimTtsAnnotation is mapped; any other TtsAnnotation type throws
            // NoWhenBranchMatchedException.
            val ttsSpan = when (annotation) {
                is VerbatimTtsAnnotation -> TtsSpan.VerbatimBuilder(annotation.verbatim).build()
                else -> throw NoWhenBranchMatchedException()
            }
            spannableString.setSpan(ttsSpan, ttsAnnotations[i].start, ttsAnnotations[i].end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    val urlTrimStart = 0
    val urlTrimEnd = text.length
    val urlAnnotations = text.annotations
        ?.filter { it.item is UrlAnnotation && intersect(urlTrimStart, urlTrimEnd, it.start, it.end) }

    if (!urlAnnotations.isNullOrEmpty()) {
        repeat(urlAnnotations.size) { i ->
            val annotation = urlAnnotations[i].item as UrlAnnotation
            // The cache hands back the same URLSpan object for an equal annotation, so repeated
            // builds reuse spans instead of creating new ones.
            val urlSpan = urlSpanCache.spanCache.getOrPut(annotation) {
                URLSpan(annotation.url)
            }
            spannableString.setSpan(urlSpan, urlAnnotations[i].start, urlAnnotations[i].end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannableString
}

/**
 * Runs the same walk as findPointerInputNode, except it takes the first SemanticsModifierNode of
 * any kind and wraps it with the layout node and its semantics configuration.
 */
internal fun createSemanticsWrapper(layoutNode: LayoutNode, ignoreRemoteSemantics: Boolean): SemanticsNode {
    val t0 = layoutNode.nodes
    var loopNode: Modifier.Node? = null
    if ((t0.head.aggregateChildKindSet and 8) != 0) {
        var fNode: Modifier.Node? = t0.head
        loop@ while (fNode != null) {
            if ((fNode.kindSet and 8) != 0) {
                var l1n: Modifier.Node? = fNode
                var deepStack: MutableVector<Modifier.Node>? = null
                l1@ while (l1n != null) {
                    if (l1n is SemanticsModifierNode) {
                        loopNode = l1n
                        break@loop
                    }
                    if ((l1n.kindSet and 8) != 0 && l1n is DelegatingNode) {
                        // Walks the delegates; more than one match goes on the stack
                        var count = 0
                        var lNode = l1n.delegate
                        while (lNode != null) {
                            if ((lNode.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    l1n = lNode
                                } else {
                                    if (deepStack == null) {
                                        deepStack = MutableVector<Modifier.Node>(capacity = 16)
                                    }
                                    if (l1n != null) {
                                        deepStack.add(l1n)
                                        l1n = null
                                    }
                                    deepStack.add(lNode)
                                }
                            }
                            lNode = lNode.child
                        }
                        if (count == 1) {
                            continue@l1
                        }
                    }
                    l1n = deepStack.popLast()
                }
            }
            if ((fNode.aggregateChildKindSet and 8) == 0) {
                break@loop
            }
            fNode = fNode.child
        }
    }
    // Throws a NullPointerException when no semantics node is found, or when the layout node has
    // no semantics configuration.
    val semanticsModifierNode = loopNode as SemanticsModifierNode?
    return SemanticsNode(
        semanticsModifierNode!!.node,
        ignoreRemoteSemantics,
        layoutNode,
        layoutNode.semanticsConfiguration!!
    )
}

internal fun PointerEvent.dispatchMotionEvent(
    position: Offset,
    dispatchMotionEvent: (MotionEvent) -> Unit,
    forceCancel: Boolean
) {
    // A PointerEvent with no backing MotionEvent cannot be forwarded, so it fails at once with
    // IllegalArgumentException.
    val motionEvent = motionEvent ?: throw IllegalArgumentException(
        "The PointerEvent receiver cannot have a null MotionEvent.".toString()
    )
    // The action and location are saved and restored around the call, so later code sees this
    // shared MotionEvent as it was before.
    val originalAction = motionEvent.action
    // MotionEvent objects can be modified!
    if (forceCancel) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }
    val relativeX = position.x
    val relativeY = position.y
    // Shifting by the negative position moves coordinates into the target's local space: a touch
    // at (100, 50) with position (40, 10) reads as (60, 40).
    motionEvent.offsetLocation(-relativeX, -relativeY)
    dispatchMotionEvent(motionEvent)
    motionEvent.offsetLocation(relativeX, relativeY)
    // Both changes are undone only after dispatch, so the callback always sees the shifted,
    // possibly cancelled event.
    motionEvent.action = originalAction
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Measuring and placing every child is left to ContentMeasurePolicy.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = ContentMeasurePolicy
    )
}

fun clipModeName(clipMode: Int): String {
    // Maps 1, 2 and 3 to names; every other value, including 0, gives Invalid.
    return if (clipMode == 1) "Clip"
    else if (clipMode == 2) "Ellipsis"
    else if (clipMode == 3) "Visible"
    else "Invalid"
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntArray.hasNodeFlagA(i: Int): Boolean =
    (this[((i * 5) + 1)] and 0x04000000) != 0

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntArray.getNodeField4(i: Int) = this[((i * 5) + 4)]

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntArray.getNodeField3(i: Int) = this[((i * 5) + 3)]

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntArray.hasNodeFlagB(i: Int): Boolean =
    (this[((i * 5) + 1)] and 0x10000000) != 0

/**
 * Returns a new array two slots longer with value1 and value2 at index and index + 1: [a, b, c]
 * with index 1 gives [a, v1, v2, b, c], and index equal to array.size appends.
 */
fun insertTwoElements(index: Int, value1: Any?, value2: Any?, array: Array<Any?>): Array<Any?> {

    val newArray = arrayOfNulls<Any>(array.size + 2)

    array.copyInto(newArray, 0, 0, index)

    array.copyInto(newArray, index + 2, index, array.size)

    newArray[index] = value1

    newArray[index + 1] = value2

    return newArray

}

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntArray.hasNodeFlagC(i: Int): Boolean =
    (this[((i * 5) + 1)] and 0x40000000) != 0

/**
 * Turns a miss's -(point + 1) back into the insertion point and passes a hit through, so the
 * earlier -3 becomes 2.
 */
internal fun ArrayList<Anchor>.findInsertionIndex(value: Int, parentRangeStart: Int): Int {
    val idx = binarySearchRange(value, parentRangeStart)
    return if (idx < 0) -(idx + 1) else idx
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntArray.getNodeDataIndex(i: Int) =
    this[((i * 5) + 1)] and 0x3ffffff

/**
 * Drops the pair at index and index + 1, so at least two elements must exist from index onward:
 * [a, b, c, d] with index 1 gives [a, d].
 */
fun removeTwoElements(index: Int, array: Array<Any?>): Array<Any?> {

    val newArray = arrayOfNulls<Any>(array.size - 2)

    array.copyInto(newArray, 0, 0, index)

    array.copyInto(newArray, index, index + 2, array.size)

    return newArray

}

/**
 * Drops the element at index: [a, b, c] with index 1 gives [a, c].
 */
fun removeSingleElementAtIndex(index: Int, array: Array<Any?>): Array<Any?> {

    val newArray = arrayOfNulls<Any>(array.size - 1)

    array.copyInto(newArray, 0, 0, index)

    array.copyInto(newArray, index, index + 1, array.size)

    return newArray

}

@Suppress("NOTHING_TO_INLINE")
internal inline fun IntArray.computeNodeOffset(i: Int) =
    this[((i * 5) + 4)] + (this[((i * 5) + 1)] shr 28).mapState()


@Suppress("NOTHING_TO_INLINE")
internal inline fun setNodeField3(i: Int, value: Int, array: IntArray) {
    // runtimeCheck rejects a negative value before the write.
    runtimeCheck(value >= 0)
    array[((i * 5) + 3)] = value
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun setNodeDataIndex(i: Int, value: Int, array: IntArray) {
    // The value must lie in 0 until 67108863, and the write below replaces only the low 26 bits
    // while keeping the flag bits above them.
    runtimeCheck(value >= 0 && value < 67108863)
    val index = (i * 5) + 1
    array[index] = value or (array[index] and 0x3ffffff.inv())
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.findActivityContext(): FragmentActivity? {
    var context = this
    while (context !is FragmentActivity) {
        context = (context as? ContextWrapper)?.baseContext ?: return null
    }
    return context
}

/**
 * Searches only the first size entries, which must be sorted ascending; returns the index or
 * -(insertion point + 1), so [1, 4, 7] searched for 5 gives -3.
 */
fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
        val mid = (low + high).ushr(1)

        val midVal = array[mid]

        when {
            midVal < value -> low = mid + 1
            midVal > value -> high = mid - 1
            else -> return mid // key found
        }
    }
    return -(low + 1)
}

/**
 * Same contract as binarySearchInts for longs, with the array as the first parameter here.
 */
fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
        val mid = (low + high).ushr(1)

        val midVal = array[mid]

        when {
            midVal < value -> low = mid + 1
            midVal > value -> high = mid - 1
            else -> return mid // key found
        }
    }
    return -(low + 1)
}

@Throws(GlException::class)
fun setTextureParams(textureTarget: Int, texId: Int) {
    // Each GL call is followed by checkGlError so a failure is reported at the step that caused
    // it; the texture stays bound afterwards.
    GLES20.glBindTexture(textureTarget, texId)
    checkGlError()
    // Linear filtering for both magnify and minify, plus clamp-to-edge on both axes, means the
    // texture needs no mipmaps.
    GLES20.glTexParameteri(
        textureTarget,
        GLES20.GL_TEXTURE_MAG_FILTER,
        GLES20.GL_LINEAR
    )
    checkGlError()
    GLES20.glTexParameteri(
        textureTarget,
        GLES20.GL_TEXTURE_MIN_FILTER,
        GLES20.GL_LINEAR
    )
    checkGlError()

    GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
    checkGlError()

    GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
    checkGlError()
}

fun createCodecInitBuffers(opusHead: ByteArray): ArrayList<ByteArray?> {
    // Reads the 16-bit little-endian value at bytes 10 and 11, so bytes 0x38 and 0x01 give 312.
    val preSkip = (opusHead[11].toInt() and 0xFF shl 8 or
            (opusHead[10].toInt() and 0xFF)).toLong()
    val preSkipNs = preSkip * 1_000_000_000L / 48_000L  // samples at 48 kHz to nanoseconds
    // The list holds the header, then the pre-skip in nanoseconds, then a fixed 80,000,000, each
    // long written as 8 bytes in native order; 312 samples give 6,500,000 ns.
    return arrayListOf(
        opusHead,
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array(),
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80_000_000L).array(),
    )
}

@Throws(GlException::class)
fun checkGlError() {
    // glGetError reports one queued error per call, so the loop drains them all and joins their
    // names with newlines before throwing once.
    var error: Int
    val errorMessageBuilder = StringBuilder()
    var errorWritten = false
    while (GLES20.glGetError().also { error = it } != GLES20.GL_NO_ERROR) {
        if (errorWritten) {
            errorMessageBuilder.append('\n')
        }
        errorMessageBuilder.append("glError: ").append(GLU.gluErrorString(error))
        errorWritten = true
    }
    if (errorWritten) {
        throw GlException(errorMessageBuilder.toString())
    }
}

@Throws(GlException::class)
fun checkOrThrow(errorMessage: String, expression: Boolean) {
    if (!expression) {
        throw GlException(errorMessage)
    }
}

/**
 * Pins a child that matches its parent to the parent's edges, minus the child's margins.
 */
fun resolveMatchConstraint(widget: ConstraintWidgetContainer, system: LinearSystem, child: ConstraintWidget) {

    // Both resolutions are reset first, so an axis left unhandled below stays marked -1.
    child.mHorizontalResolution = -1

    child.mVerticalResolution = -1

    val currentHorizontalBehavior = widget.mListDimensionBehaviors[0]

    val horizontalBehavior = child.mListDimensionBehaviors[0]

    // A match-parent child is pinned only when the container's width is not wrap-content.
    if (currentHorizontalBehavior != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {

        if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            // Example: container width 300 with margins 16 and 24 gives x 16, right edge 276 and
            // width 260; a width below minWidth is raised to minWidth.
            val begin = child.mLeft.mMargin

            val end = widget.width - child.mRight.mMargin

            // Solver variables must exist before the equalities below can refer to them.
            system.createObjectVariable(child.mLeft)

            system.createObjectVariable(child.mRight)

            system.addEquality(child.mLeft.solverVariable, begin)

            system.addEquality(child.mRight.solverVariable, end)

            child.mHorizontalResolution = 2

            child.x = begin

            val cycle = end - begin

            child.width = cycle

            if (cycle < child.minWidth) {

                child.width = child.minWidth

            }

        }

    }

    val currentVerticalBehavior = widget.mListDimensionBehaviors[1]

    val verticalBehavior = child.mListDimensionBehaviors[1]

    if (currentVerticalBehavior != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {

        if (verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            // Mirrors the horizontal case: container height 600 with margins 8 and 8 gives y 8,
            // bottom edge 592 and height 584.
            val begin = child.mTop.mMargin

            val end = widget.height - child.mBottom.mMargin

            system.createObjectVariable(child.mTop)

            system.createObjectVariable(child.mBottom)

            system.addEquality(child.mTop.solverVariable, begin)

            system.addEquality(child.mBottom.solverVariable, end)

            // The baseline is fixed at top plus baseline distance when the child has a baseline or
            // is GONE.
            if (child.baselineDistance > 0 || child.visibility == View.GONE) {

                system.createObjectVariable(child.mBaseline)

                system.addEquality(child.mBaseline.solverVariable, begin + child.baselineDistance)

            }

            child.mVerticalResolution = 2

            child.y = begin

            val cycle = end - begin

            child.height = cycle

            if (cycle < child.minHeight) {

                child.height = child.minHeight

            }

        }

    }

}
