/*
 * Checks that anna changes her own avatar from her own profile under Robolectric. The home
 * screen's click handler, given her own contact, starts the profile activity, whose InfoFragment
 * offers the image menu. The avatar pick leaves as an intent started for result and returns
 * through the shadow's receiveResult. A cancelled result must send nothing to /web/senders/. An OK
 * result carrying a file must make the avatar visible and link the user's stored avatar URL to the
 * upload.
 */
package com.quaranix.messenger.android.feature.contactdetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.findFragment
import app.home.ClickHandler
import app.info.InfoFragment
import app.model.Contact
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.tapText
import standin.viewWithText

@RunWith(RobolectricTestRunner::class)
class OwnProfileImagesTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun theOwnAvatarIsChangedFromTheOwnProfile() {
        standIn.signIn("anna")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The own avatar of the home toolbar opens the own profile, not a chat.
        ClickHandler(home, Contact(id = "u-anna"), 1).onClick(home.binding.root)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ContactDetailsActivity::class.java.name, opened.component!!.className)
        val profile = Robolectric.buildActivity(ContactDetailsActivity::class.java, opened).setup().get()
        val root = profile.window.decorView
        assertTrue(standIn.awaitUntil(10_000) { root.viewWithText("Edit profile images") != null })
        // findFragment on the menu text's view gives the InfoFragment holding it, whose child
        // manager later hosts the image menu.
        val info = root.viewWithText("Edit profile images")!!.findFragment<InfoFragment>()
        val avatar = profile.binding.headerInclude.avatarImage
        // The header avatar is INVISIBLE until one is set, so its becoming VISIBLE later marks the
        // upload's end.
        assertEquals(View.INVISIBLE, avatar.visibility)

        // Each call opens the menu afresh: executePendingTransactions adds the menu fragment at
        // once, single requires it to be the only child fragment, and the pick's intent is read
        // back from the shadow.
        fun pickAvatar(): Intent {
            root.tapText("Edit profile images")
            info.childFragmentManager.executePendingTransactions()
            info.childFragmentManager.fragments.single().requireView().tapText("Change profile picture")
            return shadowOf(profile).nextStartedActivityForResult.intent
        }
        // A cancelled pick uploads nothing.
        shadowOf(profile).receiveResult(pickAvatar(), Activity.RESULT_CANCELED, null)
        standIn.awaitUntil(500) { false }
        // The condition above never holds, so the wait lets any request from the cancel arrive
        // before this check.
        assertTrue(standIn.backend.requests.none { it.startsWith("POST /web/senders/") })

        val pick = pickAvatar()
        assertEquals(ImagePickerActivity::class.java.name, pick.component!!.className)
        // A small file in the cache directory is returned as the picked image through its file
        // Uri.
        val image = File(profile.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        assertTrue(standIn.awaitUntil(10_000) { avatar.visibility == View.VISIBLE })
        // The last path segment of the stored avatar URL is an upload's uid, which ties the user
        // record to the upload named me.jpg.
        val url = standIn.store.user("u-anna")!!.getJSONObject("imageUrls").getString("avatar")
        assertEquals("me.jpg", standIn.store.list("uploads").single { it.getString("uid") == url.substringAfterLast('/') }.getString("name"))
    }
}
