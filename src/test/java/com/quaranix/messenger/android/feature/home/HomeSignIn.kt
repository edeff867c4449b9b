package com.quaranix.messenger.android.feature.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.json.JSONArray
import org.robolectric.Robolectric
import standin.StandIn

/**
 * Signs [login] in holding [extra] permissions besides those of the data file, kept as the app
 * keeps the user's permissions after its sign-in.
 */
fun StandIn.signInHolding(login: String, vararg extra: String) {
    val user = store.userByLogin(login)!!
    val given = user.getJSONArray("globalPermissions")
    val held = (0 until given.length()).map { given.getString(it) }.toSet() + extra
    user.put("globalPermissions", JSONArray(held.toList()))
    signIn(login)
    session.prefs.getStringSet("global_permissions").set(held)
}

/** The home screen as the launcher's route starts it once signed in, with its first answers in. */
fun StandIn.startHome(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    awaitUntil { backend.requests.any { it.startsWith("GET /web/notifications/status") } }
    awaitUntil(1_000) { false }
    return home
}

/** The sync of the signed-in user's profile and feature flags that the app runs at its start. */
fun StandIn.syncAtStart() {
    ApplicationProvider.getApplicationContext<com.quaranix.messenger.android.CoyoApplication>().onCreate()
    awaitUntil(8_000) { session.prefs.getBoolean("comment_on_comment_available", false).get() }
}
