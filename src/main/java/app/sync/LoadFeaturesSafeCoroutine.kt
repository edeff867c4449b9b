/*
 * Fetches the server's feature flags for a logged-in user, copies each one into a boolean
 * preference, and then reports whether analytics is enabled. The work is a suspend block passed to
 * SuspendUtils.runSuspend with the argument 3. Cancellation is rethrown so the coroutine stops.
 * Any other failure goes to the owner's error handler and is not passed to the caller. The
 * callback runs only when the response succeeds and has a non-null body.
 */
package app.sync

import app.prefs.PreferenceStore
import app.content.SuspendUtils
import com.quaranix.messenger.android.io.model.receive.FeaturesResponse
import kotlinx.coroutines.CoroutineScope
import app.prefs.PreferenceHelpers
import app.main.FeatureFlags
import java.util.concurrent.CancellationException

class LoadFeaturesSafeCoroutine(private val owner: UserSyncScope, private val callback: Function1<Boolean?, Unit>) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Logged-out users skip the request entirely, and the callback is not invoked.
        if (owner.sharedPrefsStorage.isLoggedIn) {
            try {
                val block: suspend () -> Unit = {
                    val result = owner.apiClient.getFeatures()
                    if (result.isSuccessful) {
                        // A successful response with an empty body writes no preference and leaves
                        // the callback uncalled.
                        val it = result.body() as FeaturesResponse?
                        if (it != null) {
                            val prefs = owner.sharedPrefsStorage.prefs
                            // Every preference below is created with this same default.
                            val d = PreferenceStore.DEFAULT

                            // A missing parent object yields null here through the safe calls, and
                            // FeatureFlags.orFalse turns that null into the value that gets
                            // stored.
                            val y1 = FeatureFlags.orFalse(it.analytics?.states?.analytics)
                            prefs.booleanPref("coyo_analytics_enabled", d).set(y1)

                            val y2 = FeatureFlags.orFalse(it.analytics?.states?.license)
                            prefs.booleanPref("coyo_analytics_license_available", d).set(y2)

                            val y3 = FeatureFlags.orFalse(it.voiceMessaging?.available)
                            prefs.booleanPref("engage_voice_messaging_enabled", d).set(y3)

                            // Unlike the other flags, this one depends only on whether the
                            // permission object is present, not on what it contains.
                            val z1 = it.engageHomepagesPermission != null
                            prefs.booleanPref("engage_home_pages_permission_enabled", d).set(z1)

                            val y4 = FeatureFlags.orFalse(it.deleteMessage?.available)
                            prefs.booleanPref("engage_delete_messaging_enabled", d).set(y4)

                            val y5 = FeatureFlags.orFalse(it.widgetLayoutView?.available)
                            prefs.booleanPref("engage_widget_layout_enabled", d).set(y5)

                            val y6 = FeatureFlags.orFalse(it.showWidgetLayout?.available)
                            prefs.booleanPref("engage_show_widget_layout_enabled", d).set(y6)

                            val y7 = FeatureFlags.orFalse(it.stylesCSS?.available)
                            prefs.booleanPref("engage_css_styles_enabled", d).set(y7)

                            val y8 = FeatureFlags.orFalse(it.storiesApp?.available)
                            prefs.booleanPref("engage_stories_enabled", d).set(y8)

                            val y9 = FeatureFlags.orFalse(it.commentOnComment?.available)
                            prefs.booleanPref("comment_on_comment_available", d).set(y9)

                            val y10 = FeatureFlags.orFalse(it.bookmarks?.available)
                            prefs.booleanPref("key_bookmark", d).set(y10)

                            val y11 = FeatureFlags.orFalse(it.homeApp?.available)
                            prefs.booleanPref("home_app", d).set(y11)

                            val y12 = FeatureFlags.orFalse(it.jitTranslation?.available)
                            prefs.booleanPref("jit_translation", d).set(y12)

                            val y13 = FeatureFlags.orFalse(it.blogArticleJitTranslation?.available)
                            prefs.booleanPref("blog-article-jit-translation", d).set(y13)

                            val y14 = FeatureFlags.orFalse(it.usage?.available)
                            prefs.booleanPref("key_usage_available", d).set(y14)

                            // The callback value is read back from the preference just written
                            // rather than taken from y1, with false as the default.
                            val analyticsEnabled = PreferenceHelpers.getOrDefault(
                                prefs,
                                "coyo_analytics_enabled",
                                false,
                                "prefs.getBoolean(KEY_COY\u2026ICS_ENABLED, false).get()"
                            ) as Boolean
                            callback(analyticsEnabled)
                        }
                    }
                }
                // The try around this call catches whatever escapes the block or runSuspend
                // itself.
                SuspendUtils.runSuspend(3, block = block)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                owner.errorHandler.handle(e)
            }
        }
    }
}
