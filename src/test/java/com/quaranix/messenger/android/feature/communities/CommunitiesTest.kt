/*
 * Checks the communities list and its join, leave and open actions under Robolectric with anna
 * signed in. The list activity holds a ViewPager2 whose pages 0, 1 and 2 show, by what the tests
 * expect, anna's communities, all communities and invitations. Each test switches pages without
 * animation and waits for the wanted names among the shown texts. Effects are read from the
 * memberships of the store's communities and from the backend's logged requests, and opening a row
 * is followed into the details activity built from the started intent.
 */
package com.quaranix.messenger.android.feature.communities

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.CollapsingToolbarLayout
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
import standin.shownTexts

@RunWith(RobolectricTestRunner::class)
class CommunitiesTest {
    @get:Rule val standIn = StandIn()

    /**
     * Walks the view tree level by level: each step yields all children of the previous level, and
     * ifEmpty returns null to end the sequence at a level with no children; flatten then gives
     * every view, root first.
     */
    private fun views(root: android.view.View) = generateSequence(listOf(root)) { views ->
        views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
    }.flatten()

    /**
     * Only shown children of a RecyclerView count, so a row kept for a page not in view is
     * skipped; if several rows match, the last in tree order is taken.
     */
    private fun rowOf(root: android.view.View, name: String) =
        views(root).last { it.parent is androidx.recyclerview.widget.RecyclerView && it.isShown && shownTexts(it).contains(name) }

    /**
     * The memberships array is compared as JSON text, so a check for u-anna holds wherever that id
     * appears in it.
     */
    private fun membership(id: String) = standIn.store.find("communities", id)!!.getJSONArray("memberships").toString()

    @Test
    fun joiningAPublicCommunityAndLeavingOneAfterConfirming() {
        standIn.signIn("anna")
        val list = Robolectric.buildActivity(CommunitiesListActivity::class.java).setup().get()
        val pager = list.findViewById<ViewPager2>(R.id.communitiesPager)
        // Page 1 lists all communities, including Book Club, which anna has not joined.
        pager.setCurrentItem(1, false)
        assertTrue(standIn.awaitUntil(10_000) { shownTexts(pager).contains("Book Club") })
        rowOf(pager, "Book Club").findViewById<android.view.View>(R.id.joinButton).performClick()
        assertTrue(standIn.awaitUntil { "u-anna" in membership("w-books") })
        // Joining both changes the stored membership and is logged as a PUT to the workspace's
        // join path.
        assertTrue(standIn.backend.requests.contains("PUT /web/workspaces/w-books/users/join"))

        pager.setCurrentItem(0, false)
        assertTrue(standIn.awaitUntil { shownTexts(pager).contains("Running Club") })
        // The member button opens a dialog rather than leaving at once; the half-second wait lets
        // it be added.
        rowOf(pager, "Running Club").findViewById<android.view.View>(R.id.memberButton).performClick()
        standIn.awaitUntil(500) { false }
        // The dialog is a child fragment of a top-level fragment, so the search goes one level
        // into each top fragment's child manager.
        val sheet = list.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is app.community2.CommunityDialogFragment } as app.community2.CommunityDialogFragment
        sheet.requireView().findViewById<android.view.View>(R.id.leaveButton).performClick()
        assertTrue(standIn.awaitUntil { "u-anna" !in membership("w-run") })
    }

    @Test
    fun theCommunitiesListShowsMineAllAndInvitationsAndOpensOne() {
        standIn.signIn("anna")
        val list = Robolectric.buildActivity(CommunitiesListActivity::class.java).setup().get()
        val pager = list.findViewById<ViewPager2>(R.id.communitiesPager)
        val page = { shownTexts(pager) }
        // Page 0 holds anna's own communities: Running Club shows, Book Club does not.
        assertTrue(standIn.awaitUntil(10_000) { page().contains("Running Club") && !page().contains("Book Club") })
        pager.setCurrentItem(1, false)
        assertTrue(standIn.awaitUntil { page().containsAll(listOf("Book Club", "Design Guild", "Running Club")) })
        pager.setCurrentItem(2, false)
        // Page 2 holds invitations: Design Guild without Running Club.
        assertTrue(standIn.awaitUntil { page().contains("Design Guild") && !page().contains("Running Club") })
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/workspaces?") && "membershipStatus%3DINVITED" in it || "membershipStatus=INVITED" in it })

        pager.setCurrentItem(0, false)
        assertTrue(standIn.awaitUntil { page().contains("Running Club") })
        // Tapping a row starts the details screen with the community's id as its communityId
        // extra.
        rowOf(pager, "Running Club").performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(CommunityDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("w-run", next.getStringExtra("communityId"))

        val details = Robolectric.buildActivity(CommunityDetailsActivity::class.java, next).setup().get()
        val header = details.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        // The collapsing header's title is set once the community has loaded.
        assertTrue(standIn.awaitUntil { header.title == "Running Club" })
        assertTrue(standIn.backend.requests.contains("GET /web/workspaces/w-run?_permissions=*"))
    }
}
