package standin

import androidx.test.core.app.ApplicationProvider
import app.di2.ApplicationComponent
import app.json.SessionStore
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper

/**
 * A fresh backend stand-in for each test; the test JVM trusts its certificate (surefire's
 * javax.net.ssl properties).
 */
class StandIn : ExternalResource() {
    lateinit var backend: Backend
    val store get() = backend.store

    override fun before() {
        backend = Backend().start()
    }

    override fun after() = backend.shutdown()

    val component get() = ApplicationProvider.getApplicationContext<CoyoApplication>().generatedComponent() as ApplicationComponent
    val session: SessionStore get() = component.sessionStoreProvider.get()

    /**
     * A session of [login] at the stand-in, as the app keeps it after its password sign-in: the
     * domain, the session cookie and CSRF token that the app's own client stores, the user and the
     * backend version.
     */
    fun signIn(login: String = "anna") {
        val user = store.userByLogin(login)!!
        session.setDomain(backend.address)
        val api = component.onboardApiInterfaceProvider.get()
        api.getCsrfToken().blockingGet()
        check(api.webLogin(login, user.getString("password")).blockingGet().isSuccessful)
        session.setUserIdValue(user.getString("id"))
        val version = store.record("version")
        session.setBackendVersionInfo(BackendVersion(version.getInt("major"), version.getInt("minor"), version.getInt("patch")))
        session.setLoggedIn(true)
        // The user's global permissions, as /web/users/me names them; the tabs and menus follow them.
        val permissions = user.getJSONArray("globalPermissions")
        session.prefs.getStringSet("global_permissions").set((0 until permissions.length()).map { permissions.getString(it) }.toSet())
    }

    /** Runs the main looper until [done] holds, for at most [millis]; other threads work meanwhile. */
    fun awaitUntil(millis: Long = 5_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}

/** The texts that show in [root] and below it, in layout order. */
fun shownTexts(root: android.view.View): List<String> {
    val texts = mutableListOf<String>()
    fun visit(view: android.view.View) {
        if (view is android.widget.TextView && view.isShown && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
    }
    visit(root)
    return texts
}
