/*
 * The start of the app for a user of this project, not part of the app: the backend stand-in
 * starts and prints its address, and the app is launched under Robolectric, its host here, from
 * its manifest with the launcher intent, as the OS starts it. Each screen it reaches is printed:
 * the activity and the texts that show. Commands on standard input drive it:
 *   type <text>   types into the focused field, else the first empty one
 *   tap <text>    taps the view showing <text> (or with that id name)
 *   enter         the keyboard's action on the focused field
 *   back          the back key
 *   quit          ends the run (so does the end of input)
 * Run: mvn -B -Prun test-compile exec:java
 */
package standin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.feature.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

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
                "back" -> activity.onBackPressed()
                "type" -> field(activity)?.setText(rest) ?: println("No field to type into")
                "enter" -> field(activity)?.onEditorAction(EditorInfo.IME_ACTION_DONE) ?: println("No field")
                "tap" -> views(activity.window.decorView).firstOrNull { it.isShown && (text(it) == rest || idName(it) == rest) }
                    ?.performClick() ?: println("Nothing shows \"$rest\"")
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
            ShadowLooper.idleMainLooper()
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
            "== ${activity.javaClass.simpleName}\n" + views(activity.window.decorView)
                .filter { it is TextView && it.isShown }
                .map { view -> text(view).ifEmpty { (view as? EditText)?.hint?.let { "[$it]" } ?: "" } }
                .filter { it.isNotBlank() }.joinToString("\n") { "  $it" }
        if (screen != shown) println(screen)
        shown = screen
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

    private fun field(activity: Activity): EditText? = (activity.currentFocus as? EditText)
        ?: views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && it.text.isEmpty() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun text(view: View) = (view as? TextView)?.text?.toString()?.trim().orEmpty()

    private fun idName(view: View) = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
}
