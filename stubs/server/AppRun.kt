/*
 * The start of the app for a user of this project, not part of the app: the backend stand-in
 * starts and prints its address, and the app is launched under Robolectric, its host here, from
 * its manifest with the launcher intent, as the OS starts it. Each screen it reaches is printed:
 * the activity and the texts that show, menu items by title, then the windows showing over it
 * (dialogs, sheets, popups), and each toast. Commands on standard input drive it:
 *   type <text>   replaces the text of the focused field, else fills the first empty one
 *   tap <text>    taps the view showing <text>, with that hint, description, id name or menu
 *                 item title, a button before a plain text (a tapped field takes the focus)
 *   enter         the keyboard's action on the focused field: its own (imeOptions), else done
 *   back          the back key (a showing dialog takes it first)
 *   quit          ends the run (so does the end of input)
 * Run: mvn -B -Prun test-compile exec:java
 */
package standin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inspector.WindowInspector
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

object AppRun {
    @JvmStatic
    fun main(args: Array<String>) {
        Backend.trust()
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppSession {
    private val screens = ArrayDeque<ActivityController<out Activity>>()
    private var shown = ""
    private var toasts = 0

    @Test
    fun run() {
        val backend = Backend().start()
        println("Backend stand-in: ${backend.address} (type it on the domain screen); users: " +
            backend.store.users.joinToString { it.getString("username") + "/" + it.getString("password") })
        // The feedback reminder fetches its culture cards from the stand-in.
        val app = ApplicationProvider.getApplicationContext<com.quaranix.messenger.android.CoyoApplication>()
        (app.generatedComponent() as app.di2.ApplicationComponent).sessionStoreProvider.get().prefs
            .getString(com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker.KEY_CULTURE_CARDS_URL, "").set(backend.cultureCardsUrl)
        // The device's back and front camera, for the story editor's camera screen.
        addCameras()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        screens.addLast(Robolectric.buildActivity(MainActivity::class.java, launcher).setup())
        settle()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val activity = screens.lastOrNull()?.get() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (word) {
                "quit" -> break
                "back" -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed() ?: activity.onBackPressed()
                "type" -> field(activity)?.setText(rest)
                    ?: windows(activity).reversed().firstOrNull { runCatching { ComposeNodes(it).type(rest) }.isSuccess } ?: println("No field to type into")
                "enter" -> field(activity)?.run { onEditorAction((imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it > EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE) } ?: println("No field")
                "tap" -> windows(activity).reversed().flatMap { views(it) }.filter { it.isShown && rest in names(it) }
                    .let { found -> found.firstOrNull { it.isClickable } ?: found.firstOrNull() }?.let { tap(it) }
                    ?: windows(activity).reversed().firstOrNull { runCatching { ComposeNodes(it).run { check(enabled(rest)); click(rest) } }.isSuccess } ?: println("Nothing shows \"$rest\"")
                else -> println("Commands: type <text>, tap <text>, enter, back, quit")
            }
            settle()
        }
        screens.reversed().forEach { it.pause().stop().destroy() }
        backend.shutdown()
    }

    /** Runs the app until it is idle: started screens open, finished ones close, answers arrive. */
    private fun settle() {
        repeat(40) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            if (started != null) open(started)
            while (screens.isNotEmpty() && screens.last().get().isFinishing) {
                screens.removeLast().pause().stop().destroy()
                screens.lastOrNull()?.restart()?.resume()
            }
            Thread.sleep(50)
        }
        val activity = screens.lastOrNull()?.get()
        val screen = if (activity == null) "The app has closed." else
            "== ${activity.javaClass.simpleName}\n" + windows(activity).joinToString("-- window\n") { root ->
                labels(root).filter { it.isNotBlank() }.joinToString("") { "  $it\n" } }.trimEnd()
        if (screen != shown) println(screen)
        shown = screen
        if (ShadowToast.shownToastCount() > toasts) println("-- toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
    }

    /** The screen's own window, then the shown windows over it: dialogs, sheets and popups. */
    private fun windows(activity: Activity): List<View> {
        val screenRoots = screens.map { it.get().window.decorView }
        return listOf(activity.window.decorView) + WindowInspector.getGlobalWindowViews().filter { it.isShown && it !in screenRoots }
    }

    /** What shows of a view, as printed: texts, a field's hint in brackets, menu items by title. */
    private fun labels(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is MenuView.ItemView -> listOf(view.itemData?.title?.toString().orEmpty())
        view is TextView -> listOf(text(view).ifEmpty { (view as? EditText)?.hint?.let { "[$it]" } ?: "" })
        view is ImageView && view.isClickable && view.contentDescription != null -> listOf("(${view.contentDescription})")
        view is androidx.compose.ui.node.RootForTest -> ComposeNodes(view).texts()
        view is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun names(view: View) = listOf(text(view), idName(view), (view as? EditText)?.hint?.toString(),
        view.contentDescription?.toString(), (view as? MenuView.ItemView)?.itemData?.title?.toString())

    /** Taps as a finger does: a field takes the focus; a disabled view takes no click; a tap on a plain text reaches the row or view holding it. */
    private fun tap(view: View) {
        if (view is EditText) view.requestFocus()
        val list = view.parent as? AdapterView<*>
        when {
            view.isClickable -> if (view.isEnabled) view.performClick()
            list != null -> list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
            view.parent is View -> tap(view.parent as View)
        }
    }

    private fun open(intent: Intent) {
        val component = intent.component ?: intent.resolveActivity(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        val type = component?.let { runCatching { Class.forName(it.className) }.getOrNull() }
        if (type == null || !Activity::class.java.isAssignableFrom(type)) {
            println("-> handed to the system: $intent")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(type as Class<Activity>, intent)
        screens.lastOrNull()?.pause()?.stop()
        screens.addLast(controller.setup())
    }

    private fun field(activity: Activity): EditText? = windows(activity).reversed().flatMap { views(it) }.filterIsInstance<EditText>()
        .filter { it.isShown }.let { fields -> fields.firstOrNull { it.isFocused } ?: fields.firstOrNull { it.text.isEmpty() } }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun text(view: View) = (view as? TextView)?.text?.toString()?.trim().orEmpty()

    private fun idName(view: View) = if (view.id == View.NO_ID || view.id ushr 24 == 0) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
}
