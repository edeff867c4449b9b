package timeline

import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class TimelineMoreOptionsSheetTest {

    @get:Rule
    val standIn = StandIn()

    private fun RecyclerView.row(text: String): View? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.timelineItemText)?.text?.toString() == text }
    }

    @Test
    fun theOptionsOfAPostCopyItsLinkDeleteTheOwnAndReportAnother() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val timeline = TimelineFragment().apply { arguments = bundleOf("senderId" to null, "createTimelineItemPermission" to true) }
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, timeline).commitNow()
        val list = timeline.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val own = "Reminder: the team meeting moves to 10:30."
        val bens = "The new office opens on Monday. Photos of the kitchen below."
        assertTrue(standIn.awaitUntil { list.row(own) != null && list.row(bens) != null })
        fun options(text: String): TimelineMoreOptionsSheet {
            list.row(text)!!.findViewById<View>(R.id.timelineHeaderMoreOptions).performClick()
            standIn.awaitUntil(1_000) { false }
            return home.supportFragmentManager.findFragmentByTag("TimelineBottomSheet") as TimelineMoreOptionsSheet
        }

        // The own post: its link can be copied, and it can be deleted but not reported.
        var sheet = options(own)
        assertEquals(View.GONE, sheet.binding.shareOption.visibility)
        sheet.binding.copyLinkOption.performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://${standIn.backend.address}/timeline/item/t-anna-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        sheet = options(own)
        sheet.binding.deleteOption.performClick()
        assertTrue(standIn.awaitUntil { list.row(own) == null })
        assertNull(standIn.store.find("timelineItems", "t-anna-1"))

        // Another's post: reported with a reason, not deleted.
        sheet = options(bens)
        assertEquals(View.GONE, sheet.binding.deleteOption.visibility)
        sheet.binding.shareOption.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ReportItemActivity::class.java.name, intent.component!!.className)
        val report = Robolectric.buildActivity(ReportItemActivity::class.java, intent).setup().get()
        assertEquals(home.getString(R.string.report_title), report.supportActionBar!!.title)
        val reason = report.findViewById<TextView>(R.id.reasonInput)
        assertEquals("Why do you report this post?", reason.hint)
        assertTrue(shownTexts(report.window.decorView).containsAll(listOf("Notify the author", "Send report")))
        // Without a reason the button is disabled: a finger's tap on it sends nothing.
        val send = report.findViewById<View>(R.id.submitButton)
        assertFalse(send.isEnabled)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) send.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        assertFalse(standIn.awaitUntil(1_000) { standIn.store.list("reports").isNotEmpty() })
        reason.text = "Shows the floor plan of a closed area."
        assertTrue(send.isEnabled)
        send.performClick()
        assertTrue(standIn.awaitUntil { standIn.store.list("reports").isNotEmpty() })
        val stored = standIn.store.list("reports").single()
        assertEquals("t-ben-1", stored.getString("targetId"))
        assertEquals("Shows the floor plan of a closed area.", stored.getString("message"))
        assertFalse(standIn.store.find("timelineItems", "t-ben-1") == null)
    }
}
