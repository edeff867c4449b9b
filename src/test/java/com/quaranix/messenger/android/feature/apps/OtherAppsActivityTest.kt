/*
 * Opens OtherAppsActivity the way an app link does and checks what the page's app tabs show. One
 * test covers the single-app feed, one the list of all the page's apps, and one the content apps
 * shown in a WebView. openApp signs in and starts the activity with the app's extras. showTab then
 * builds one tab through FeedsTabAdapter and adds it directly to the activity's content view, so
 * each tab can be checked on its own. webViewsOf walks a tab's view tree to reach the WebView
 * whose loaded URL is checked.
 */
package com.quaranix.messenger.android.feature.apps

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.feeds.FeedsContainerFragment
import app.feeds.FeedsTabAdapter
import appcontent.InjectionTarget
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity
import com.quaranix.messenger.android.io.model.receive.AppResponse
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
import standin.tapText

@RunWith(RobolectricTestRunner::class)
class OtherAppsActivityTest {

    @get:Rule val standIn = StandIn()

    /** The screen of one app of the page, as the app's link opens it (DeepLinkRouter.openApp). */
    private fun openApp(appId: String, name: String): OtherAppsActivity {
        // openApp always signs in first, so every test built on it runs as the same user.
        standIn.signIn("anna")
        // appId and wikiAppId get the same id, and the name goes into both the senderName and
        // documentAppFolderName extras. Whichever extra the activity reads, it gets the same
        // value.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OtherAppsActivity::class.java)
            .putExtra("appId", appId).putExtra("wikiAppId", appId).putExtra("senderId", "p-hr")
            .putExtra("senderName", name).putExtra("documentAppFolderName", name)
        // setup() takes the activity to resumed, so its fragments are attached by the time the
        // tests look at them.
        return Robolectric.buildActivity(OtherAppsActivity::class.java, intent).setup().get()
    }

    /**
     * Collects every WebView under the fragment's root view, depth first, by recursing into each
     * ViewGroup's children.
     */
    private fun webViewsOf(fragment: Fragment): List<WebView> {
        val found = mutableListOf<WebView>()
        fun collect(view: android.view.View) {
            if (view is WebView) found += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(fragment.requireView())
        return found
    }

    /** Shows the page's tab of [app] on [activity], as the page's feeds pager builds it. */
    private fun showTab(activity: OtherAppsActivity, app: AppResponse): Fragment {
        // The container fragment is looked up by this tag, and the cast fails if the activity did
        // not add one.
        val container = activity.supportFragmentManager.findFragmentByTag("tag_feeds_container_fragment") as FeedsContainerFragment
        // The adapter gets a single tab for the app, so the fragment at position 0 is that tab.
        val tab = FeedsTabAdapter(container, null, "Human Resources", null, false).apply { addTab(app) }.createFragment(0)
        // commitNow attaches the tab right away, so requireView works on the returned fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    @Test
    fun singleAppFeedScreen() {
        val activity = openApp("app-hr-content", "Welcome")
        assertEquals("Welcome", activity.supportActionBar!!.title)
        // Waits for an InjectionTarget three levels down: activity fragments, their children, then
        // the grandchildren.
        assertTrue(standIn.awaitUntil { activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it.childFragmentManager.fragments.any { t -> t is InjectionTarget } } } })
        // The feed loads the app through the sender-scoped apps path, using the senderId and appId
        // from the intent.
        assertTrue(standIn.backend.requests.any { it.startsWith("GET /web/senders/p-hr/apps/app-hr-content") })
    }

    @Test
    fun allAppsOfAPage() {
        val activity = openApp("app-hr-content", "Welcome")
        // A tab of type non_native_apps with only a senderId lists every app of that page.
        val tab = showTab(activity, AppResponse(typeValue = "non_native_apps", senderId = "p-hr"))
        assertTrue(standIn.awaitUntil { tab.requireView().shownTexts().containsAll(listOf("Documents", "Handbook", "Welcome")) })
        tab.requireView().tapText("Handbook")
        // Tapping a wiki entry starts WikiAppActivity directly, carrying that app's id as
        // wikiAppId.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WikiAppActivity::class.java.name, next.component!!.className)
        assertEquals("app-hr-wiki", next.getStringExtra("wikiAppId"))
    }

    @Test
    fun contentAppPage() {
        val activity = openApp("app-hr-content", "Welcome")
        val page = showTab(activity, AppResponse(id = "app-hr-content", typeValue = "content", senderId = "p-hr", senderType = "page", displayName = "Welcome"))
        // The condition never holds, so this only waits for the WebView to load.
        standIn.awaitUntil(500) { false }
        // single() also fails if the tab holds no WebView or more than one. The URL must end in
        // the page's content-app path.
        assertTrue(shadowOf(webViewsOf(page).single()).lastLoadedUrl.endsWith("pages/p-hr/apps/content/app-hr-content"))

        // The same kind of app with senderType workspace must load a path under workspaces instead
        // of pages.
        val ofCommunity = showTab(activity, AppResponse(id = "app-c", typeValue = "content", senderId = "c-1", senderType = "workspace", displayName = "Intro"))
        assertTrue(shadowOf(webViewsOf(ofCommunity).single()).lastLoadedUrl.endsWith("workspaces/c-1/apps/content/app-c"))
    }
}
