/*
 * Pulls server settings into shared preferences and analytics setup, then profile fields, then
 * active languages, in that order. The job is skipped when logged out. Any non-cancellation error
 * aborts the remaining steps and is reported, while an unsuccessful response or null body only
 * skips its own step.
 */
package app.sync

import app.logging.CrashReporter
import app.content.SuspendUtils
import java.util.concurrent.CancellationException
import app.json.getDomain

/**
 * Refreshes the server settings, the profile fields and the active languages while logged in.
 */
internal class SettingsSyncJob internal constructor(private val settingsManager: AppRepository) {
    suspend fun run() {
        if (!settingsManager.sharedPrefs.isLoggedIn()) return
        try {
            val apiResponse = SuspendUtils.runSuspend(3) { FetchSettings(settingsManager)() }

            if (apiResponse.isSuccessful()) {
                apiResponse.body()?.let { settings ->
                    val analyticsManager = settingsManager.analyticsManager
                    settingsManager.sharedPrefs.run {
                        prefs.getBoolean("system_wide_push_activated").set(settings.isPushNotificationsActive())
                        prefs.getBoolean("system_wide_terms_required").set(settings.isTermsRequired())

                        val mobileAnalyticsActive = settings.isMobileAnalyticsActive()
                        prefs.getBoolean("mobile_analytics_active").set(mobileAnalyticsActive)
                        // Collection only runs when both the server and the user allow it
                        val analyticsEnabled = mobileAnalyticsActive &&
                            prefs.getBoolean("firebase_analytics_enabled_by_user", true).get()
                        // With the user key never written, get() falls back to true, so a server
                        // true alone enables collection; a server false disables it whatever the
                        // user chose.
                        analyticsManager.firebaseAnalytics.setAnalyticsCollectionEnabled(analyticsEnabled)

                        val mobileCrashReportActive = settings.isMobileCrashReportActive()
                        prefs.getBoolean("mobile_crash_report_active").set(mobileCrashReportActive)
                        val crashReportEnabled = mobileCrashReportActive &&
                            prefs.getBoolean("firebase_crashlytics_enabled_by_user", true).get()
                        // Reporting is only switched on here, never off; if either flag is false
                        // the reporter keeps whatever enabled state it already had.
                        if (crashReportEnabled) {
                            (analyticsManager.crashReporter as CrashReporter).enabled = crashReportEnabled
                        }

                        prefs.getBoolean("timeline_button_at_en").set(settings.isMobileTimelineTabButtonAtEnd())
                        prefs.getBoolean("news_button_at_en").set(settings.isMobileNewsTabButtonAtEnd())

                        val domain = getDomain()
                        analyticsManager.setAnalyticsDomain(domain)
                        analyticsManager.setCrashReportDomain(domain)
                    }
                }
            }

            // Fetched even when the settings response was unsuccessful, since only an exception
            // stops the sequence.
            val profileFieldsApiResponse = SuspendUtils.runSuspend(3) { FetchUserProfileFields(settingsManager)() }
            if (profileFieldsApiResponse.isSuccessful()) {
                profileFieldsApiResponse.body()?.also {
                    // Profile fields are stored as the JSON produced by sectionResponseAdapter
                    // from the parsed body.
                    val profileFiledsArray = settingsManager.sectionResponseAdapter.toJson(it)
                    settingsManager.sharedPrefs.setProfileFields(profileFiledsArray)
                }
            }

            // A null at either level leaves the previously stored languages unchanged.
            settingsManager.translationRepo.getActiveLanguages()
                ?.getActiveLanguages()
                ?.let { activeLanguages ->
                    settingsManager.sharedPrefs.setActiveLanguages(activeLanguages)
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            settingsManager.errorHandler.report(e)
        }
    }
}
