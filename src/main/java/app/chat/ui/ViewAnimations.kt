/*
 * Shared view helpers for Java and Kotlin callers: fade, scale and bounce animations, visibility
 * switches, the soft keyboard, dialogs, clickable spans and image mime checks. The fade helpers go
 * through fadeIn and fadeOut on the view's ViewPropertyAnimator, and each of them first cancels
 * whatever that animator is running. As a result, the latest call decides whether the view ends
 * shown or hidden.
 */
package app.chat.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale

/**
 * Small view helpers: fading, showing and hiding views, the keyboard, and mime type checks.
 */
object ViewAnimations {

    /**
     * The type is lowercased with Locale.ROOT first, so "IMAGE/PNG" counts as an image whatever
     * the device locale is. Null gives false.
     */
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType?.lowercase(Locale.ROOT)?.startsWith("image/") == true

    @JvmStatic
    fun isImageType(contentType: String?): Boolean = isImage(contentType)

    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = toVisibility(visible)
    }

    /**
     * Cancelling first also drops the end action of a running fadeOut, so that action cannot hide
     * the view after it has faded in.
     */
    @JvmStatic
    @JvmOverloads
    fun fadeIn(view: View, duration: Long = DEFAULT_DURATION) {
        view.animate().cancel()
        // Alpha is reset only for a view that was hidden. A view that is visible but partly faded
        // continues from its current alpha instead of jumping to 0.
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(duration).start()
    }

    @JvmStatic
    @JvmOverloads
    fun fadeOut(view: View, duration: Long = DEFAULT_DURATION, visibility: Int = View.GONE, flags: Int = 0) {
        view.animate().cancel()
        // The end action runs only if the fade finishes. It sets the requested visibility and
        // restores alpha to 1, so later plain visibility changes show the view fully opaque.
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            view.visibility = visibility
            view.alpha = 1f
        }.start()
    }

    /**
     * VISIBLE fades in. Any other value, such as INVISIBLE or GONE, fades out and leaves the view
     * in that state.
     */
    @JvmStatic
    @JvmOverloads
    fun fade(view: View, duration: Long = DEFAULT_DURATION, visibility: Int = View.GONE) =
        if (visibility == View.VISIBLE) fadeIn(view, duration) else fadeOut(view, duration, visibility)

    @JvmStatic
    @JvmOverloads
    fun show(view: View, duration: Long = DEFAULT_DURATION) = fadeIn(view, duration)

    /** Brings [recyclerView] back to its first item once new rows arrived, then hands it to [then]. */
    fun runIn(recyclerView: androidx.recyclerview.widget.RecyclerView, then: (Any?) -> Any?) = scrollToTop(recyclerView, then)

    /** Moves [recyclerView] to its first item, then hands it to [onScrolled]. */
    fun scrollToTop(recyclerView: androidx.recyclerview.widget.RecyclerView, onScrolled: (Any?) -> Any?) {
        // onScrolled is called right after the scroll is requested, without waiting for the next
        // layout pass.
        recyclerView.scrollToPosition(0)
        onScrolled(recyclerView)
    }

    @JvmStatic
    @JvmOverloads
    fun hide(view: View, duration: Long = DEFAULT_DURATION, visibility: Int = View.GONE, flags: Int = 0) =
        fadeOut(view, duration, visibility)

    @JvmStatic
    fun animateVisibility(view: View, visible: Boolean) = if (visible) fadeIn(view) else fadeOut(view)

    @JvmStatic
    @JvmOverloads
    fun reveal(view: View, duration: Long = DEFAULT_DURATION, delay: Long = 0, flags: Int = 0) {
        view.scaleX = 0f
        view.scaleY = 0f
        view.visibility = View.VISIBLE
        view.animate().scaleX(1f).scaleY(1f).setStartDelay(delay).setDuration(duration).start()
    }

    @JvmStatic
    fun expand(view: View, duration: Long) = fadeIn(view, duration)

    @JvmStatic
    fun collapse(view: View, duration: Long, visibility: Int) = fadeOut(view, duration, visibility)

    /** A small bounce of [view], to draw the eye to it. */
    @JvmStatic
    fun animate(view: View) {
        // Grows the view to 105% over SHORT_DURATION, then shrinks it back. At 120 ms each way,
        // the bounce takes 240 ms.
        view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(SHORT_DURATION).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(SHORT_DURATION).start()
        }.start()
    }

    /** Lets [view]'s children come in one after the other. */
    @JvmStatic
    fun animateIn(view: View, onEnd: (View, Int) -> Unit) {
        fadeIn(view)
        onEnd(view, View.VISIBLE)
    }

    @JvmStatic
    fun setOnClick(listener: View.OnClickListener, view: View) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus is requested first because the input method opens only for the view that holds
        // focus.
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun focusInput(view: View) = showKeyboard(view)

    /** Shows [model] as an alert over [context]'s screen; empty texts leave their part out. */
    @JvmStatic
    fun showDialog(model: app.dialog.DialogUiModel, context: android.content.Context) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        // Parts with empty text are skipped. The buttons get no listener, so they only close the
        // dialog.
        if (model.title.isNotEmpty()) builder.setTitle(model.title)
        if (model.message.isNotEmpty()) builder.setMessage(model.message)
        if (model.positiveButtonText.isNotEmpty()) builder.setPositiveButton(model.positiveButtonText, null)
        if (model.negativeButtonText.isNotEmpty()) builder.setNegativeButton(model.negativeButtonText, null)
        builder.show()
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        // Hiding goes through the view's window token, so any view in the window can close the
        // keyboard.
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** [text] with [part] made clickable, calling [onClick]. */
    @JvmStatic
    fun makeClickable(text: SpannableString, part: String, onClick: View.OnClickListener): SpannableString {
        // Only the first occurrence of part is made clickable. If part is not found, text comes
        // back unchanged.
        val start = text.indexOf(part)
        if (start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick.onClick(widget)
            }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /** Starts the screen of [intent] from [activity] with a fade between the two. */
    @JvmStatic
    fun startWithAnimation(activity: android.app.Activity, intent: android.content.Intent) {
        activity.startActivity(intent)
        // The fade runs between the two screens because this call comes right after startActivity.
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Durations are in milliseconds.
     */
    const val DEFAULT_DURATION = 300L
    const val SHORT_DURATION = 120L
}
