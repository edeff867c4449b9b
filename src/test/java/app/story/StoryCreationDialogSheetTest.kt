/*
 * Checks that the button on the home screen's first tab opens the story creation sheet. The
 * sheet's Compose options must include Text, Photo or video, and Camera. The Text option must
 * start CreateStoryActivity asking to begin with text.
 */
package app.story

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity
import com.quaranix.miko.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
class StoryCreationDialogSheetTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun theHomeButtonOnTheFeedsOpensTheStorySheetWhoseTextOptionStartsAStory() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = 0
        home.findViewById<View>(R.id.fab).performClick()
        // A condition that never holds makes this a fixed one-second wait, which lets the sheet be
        // added and composed.
        standIn.awaitUntil(1_000) { false }
        val sheet = home.supportFragmentManager.findFragmentByTag("StoryCreationDialogSheet") as StoryCreationDialogSheet
        // The sheet's view is a ComposeView whose first child is the Compose root that exposes the
        // semantics tree.
        val compose = (sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        // Clickable nodes are keyed by their merged text, joined with ", " when a node has more
        // than one; nodes without text get an empty key.
        val options = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateBy { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } }
        assertTrue(options.keys.toString(), options.keys.containsAll(listOf("Text", "Photo or video", "Camera")))

        // Invokes the click action directly instead of sending a touch.
        options.getValue("Text").config[SemanticsActions.OnClick].action!!.invoke()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CreateStoryActivity::class.java.name, next.component!!.className)
        assertEquals("keyStartWithText", next.getStringExtra(CreateStoryActivity.keyInitialStoryAction))
    }
}
