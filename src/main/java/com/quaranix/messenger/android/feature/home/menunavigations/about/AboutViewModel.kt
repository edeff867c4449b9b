/*
 * Holds the services that the About screen reads directly, plus one title LiveData for each row.
 * Each title is built once from its string resource through getStringLive when the model is
 * created, and the activity observes them with its own lifecycle.
 */
package com.quaranix.messenger.android.feature.home.menunavigations.about

import app.main.AnalyticsTracker
import androidx.lifecycle.LiveData
import base.BaseViewModel
import app.deeplink.FeatureManager
import com.quaranix.miko.engage.android.R
import firebase.CoyoFirebaseDataService
import app.community.TranslationsRepository
import app.json.SessionStore

/**
 * The constructor parameters are public vals, so the activity reads the session store, feature
 * manager and tracking services straight from the model.
 */
class AboutViewModel(
    val featureManager: FeatureManager,
    val sharedPrefsStorage: SessionStore,
    val firebaseDataService: CoyoFirebaseDataService,
    val mixpanelManager: AnalyticsTracker,
    translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository) {
    val termsOfUseTitle: LiveData<String> = getStringLive(R.string.shared_terms_of_use)
    val privacyPolicyTitle: LiveData<String> = getStringLive(R.string.shared_privacy_policy)
    val legalInfoTitle: LiveData<String> = getStringLive(R.string.about_legal_information)
    val firebaseAnalyticsTitle: LiveData<String> =
        getStringLive(R.string.about_firebase_analytics_title)
    val firebaseAnalyticsSubtitle: LiveData<String> =
        getStringLive(R.string.about_firebase_analytics_subtitle)
    val crashlyticsTitle: LiveData<String> =
        getStringLive(R.string.about_firebase_crashlytics_title)
    val crashlyticsSubtitle: LiveData<String> =
        getStringLive(R.string.about_firebase_crashlytics_subtitle)
    val domainTitle: LiveData<String> = getStringLive(R.string.about_domain)
    val appVersionTitle: LiveData<String> = getStringLive(R.string.about_app_version)
    val serverVersionTitle: LiveData<String> = getStringLive(R.string.about_server_version)
}
