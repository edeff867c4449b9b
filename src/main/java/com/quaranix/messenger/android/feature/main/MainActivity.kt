/*
 * On every resume, records the launch URI as the deep link, settles the server domain, then opens
 * the first screen. The domain keeps its current value, or else takes the stored previous domain,
 * or else the instance URL from resources. Fully logged-in users go straight to the terms screen,
 * and everyone else is handed to a MainRouter built lazily from the injected factory, so the
 * lateinit fields must be set before onResume.
 */
package com.quaranix.messenger.android.feature.main

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.BaseActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.miko.engage.android.R
import flags.FeatureFlags
import app.di2.MainRouterFactory
import kotlinx.coroutines.launch
import logging.CrashReporter
import app.community.TranslationsRepository
import storage.SharedPrefsStorage
import sync.ContactsSyncer

class MainActivity : BaseActivity(0) {
    companion object {
        const val START_LAUNCHER = 0
    }

    lateinit var mainRouterFactory: MainRouterFactory
    lateinit var sharedPrefsStorage: SharedPrefsStorage
    lateinit var settingsStore: ContactsSyncer
    lateinit var translationsRepository: TranslationsRepository
    lateinit var featureManager: FeatureFlags

    private val mainRouter by lazy { mainRouterFactory.create(this) }

    fun openStartScreen() {
        if (sharedPrefsStorage.isFullyLoggedIn()) {
            val navigator = navigator
            navigator.addListener(Intent(navigator.activity, AcceptTermsActivity::class.java))
        } else {
            mainRouter.route()
        }
    }

    override fun onResume() {
        super.onResume()

        // When the intent carries no URI, toString on the null value gives the text "null", and
        // that text is what gets stored.
        val deepLink = (intent.data as Uri?).toString()
        sharedPrefsStorage.prefs.getString("key_deep_link", "").set(deepLink)
        if (storage.domain.isEmpty() && storage.prefs.getString("previous_domain", "").get().isNotEmpty()) {
            storage.domain = storage.prefs.getString("previous_domain", "").get()
        }
        if (storage.domain.isEmpty()) {
            val url = getString(R.string.coyo_instance_url)
            storage.domain = url
        }
        CrashReporter.log("Domain: %s", storage.domain)
        if (storage.domain.isNotEmpty()) {
            lifecycleScope.launch {
                openStartScreen()
            }
        } else {
            openStartScreen()
        }
    }
}
