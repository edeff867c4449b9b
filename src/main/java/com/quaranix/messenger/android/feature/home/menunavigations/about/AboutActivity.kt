/*
 * Shows the About screen: legal links, switches for analytics and crash reporting, the domain, the
 * app version and the server version. onCreate binds each row in turn, hiding rows that do not
 * apply, wiring taps to the launch methods and observing the view model's titles with this
 * activity as lifecycle owner. The switches write straight to the session store. The screen view
 * is reported to both tracking services each time onCreate runs.
 */
package com.quaranix.messenger.android.feature.home.menunavigations.about

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.AboutActivityBinding as ActivityAboutBinding
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import firebase.ScreenEvent
import app.ui.handlers.BaseActivity

class AboutActivity : BaseActivity(R.layout.activity_about) {
    private val viewModel by viewModels<AboutViewModel>()
    private val binding by viewBinding(ActivityAboutBinding::bind)

    /**
     * Back closes the screen the same way as the toolbar's navigation icon.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                finish()
            }

            settingsRowSix.apply {
                val sessionStore = viewModel.featureManager.sessionStore
                // The terms row is shown only when the session requires system-wide terms and the
                // backend is the modern one; setting isVisible to false hides it as gone.
                root.isVisible = sessionStore.isSystemWideTermsRequired() &&
                        sessionStore.isModernBackend()
                valueView.isGone = true
                imageSecond.isGone = true
                root.setOnClickListener { launchSystemTermsAndConditions() }
                viewModel.termsOfUseTitle.observe(this@AboutActivity) { titleView.text = it }
            }

            // Lets the binding's layout expressions observe LiveData with this activity's
            // lifecycle.
            binding.lifecycleOwner = this@AboutActivity

            settingsRowFive.apply {
                valueView.isGone = true
                imageSecond.isGone = false
                root.setOnClickListener { launchPrivacyPolicy() }
                viewModel.privacyPolicyTitle.observe(this@AboutActivity) { titleView.text = it }

            }

            settingsRowThree.apply {
                valueView.isGone = true
                imageSecond.isGone = false
                root.setOnClickListener { launchLegal() }
                viewModel.legalInfoTitle.observe(this@AboutActivity) { titleView.text = it }
            }
            switchRowOne.apply {
                // The analytics switch row is hidden unless analytics is configured in the store.
                root.isGone = !viewModel.sharedPrefsStorage.firebaseAnalyticsIsConfigured
                switchView.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.sharedPrefsStorage.isFirebaseAnalyticsEnabledByUser = isChecked
                }
                // The listener is attached before the stored value is applied. So when the stored
                // value is true, this assignment fires the listener, which writes the same value
                // back.
                switchView.isChecked = viewModel.sharedPrefsStorage.isFirebaseAnalyticsEnabledByUser

                viewModel.firebaseAnalyticsTitle.observe(this@AboutActivity) { titleView.text = it }
                viewModel.firebaseAnalyticsSubtitle.observe(this@AboutActivity) { subtitleView.text = it }
            }

            switchRowTwo.apply {
                // Works like the analytics row, but for crash reporting and its own stored flags.
                root.isGone = !viewModel.sharedPrefsStorage.firebaseCrashlyticsIsConfigured
                switchView.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.sharedPrefsStorage.isFirebaseCrashlyticsEnabledByUser = isChecked
                }
                switchView.isChecked =
                    viewModel.sharedPrefsStorage.isFirebaseCrashlyticsEnabledByUser

                viewModel.crashlyticsTitle.observe(this@AboutActivity) { titleView.text = it }
                viewModel.crashlyticsSubtitle.observe(this@AboutActivity) { subtitleView.text = it }
            }

            settingsRowFour.apply {
                valueView.isVisible = true
                // The domain is read once from the store and does not follow later changes.
                valueView.text = viewModel.sharedPrefsStorage.domain
                imageSecond.isVisible = false
                viewModel.domainTitle.observe(this@AboutActivity) {
                    titleView.text = it
                }
            }

            settingsRowTwo.apply {
                // The title comes from resources directly, not from a LiveData of the view model.
                titleView.text = getString(R.string.about_app_version)
                valueView.isVisible = true
                // Fills the "%s (%s)" pattern, so the value reads as the version name followed by
                // the code in parentheses.
                valueView.text = String.format("%s (%s)", "6.19.0", 2090884766)
                imageSecond.isVisible = false
            }

            settingsRowOne.apply {
                valueView.isVisible = true
                // For example, major 5, minor 2 and patch 1 give "5.2.1". With no stored version
                // the text is set to null and the value shows empty.
                valueView.text = viewModel.sharedPrefsStorage.backendVersion?.let { version ->
                    "${version.major}.${version.minor}.${version.patch}"
                }
                imageSecond.isVisible = false
                viewModel.serverVersionTitle.observe(this@AboutActivity) {
                    titleView.text = it
                }
            }

            // Formats the toolbar title with an empty string as its argument.
            viewModel.getFormattedStringLive(R.string.about_title, "").observe(this@AboutActivity) {
                binding.toolbar.title = it
            }
            // Logged each time onCreate runs, including when the activity is recreated.
            viewModel.firebaseDataService.logScreenEvent(ScreenEvent())
            viewModel.mixpanelManager.trackScreen("About")
        }
    }
}
