/*
 * Shows the terms of use in a WebView with accept and decline buttons, driven by
 * AcceptTermsViewModel's terms and action LiveData. The "show_only_terms" extra switches to a
 * read-only mode: the footer is hidden, SWITCH_TO_MAIN does not finish the screen, and the back
 * callback is disabled. In the full mode, accept calls viewModel.accept, decline finishes the
 * screen, and back closes the whole task.
 */
package com.quaranix.messenger.android.feature.terms

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.activity.viewModels
import app.settings.ui.InjectedActivityBase
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import databinding.ActivityTermsOfUseBinding
import app.json.SessionStore
import terms.TermsAction
import app.timeline.details.SwitchCallback
import viewutils.asVisibility
import viewutils.prepare
import javax.inject.Inject

class AcceptTermsActivity : InjectedActivityBase(R.layout.activity_terms_of_use) {

    private val binding by viewBinding(ActivityTermsOfUseBinding::bind)
    val viewModel by viewModels<AcceptTermsViewModel>()

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_use)
        // Missing extras or a missing key give false, which is the full accept mode.
        val showOnlyTerms = intent.extras?.getBoolean("show_only_terms") ?: false

        if (!showOnlyTerms) {
            viewModel.action.observe(this) { action ->
                when (action) {
                    TermsAction.SWITCH_TO_MAIN -> {
                        // Terms that are not required close this screen, but only in the full
                        // mode.
                        finish()
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
        // Accepted terms lead home.
        viewModel.action.observe(this) { SwitchCallback(this, 18).invoke(it) }
        // EMPTY is the placeholder from before loading, so the progress view shows until real
        // terms arrive.
        viewModel.terms.observe(this) { terms ->
            when(terms) {
                TermsResponse.EMPTY -> {
                    binding.progress.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                }
                else -> {
                    binding.progress.visibility = View.GONE
                    binding.webView.apply {
                        visibility = View.VISIBLE
                        // The HTML is passed as data with an explicit UTF-8 charset, and toHtml
                        // receives the imprint string.
                        loadData(terms.toHtml(getString(R.string.terms_of_use_imprint)), "text/html; charset=utf-8", "utf-8")
                    }
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            // onBackPressed goes through onBackPressedDispatcher, so the toolbar button meets the
            // same callback as the system back.
            onBackPressed()
        }

        binding.webView.apply {
            prepare()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setDomStorageEnabled(true)
                setDatabaseEnabled(true)
                setAllowFileAccess(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                setBuiltInZoomControls(false)
                // The page is requested with the user agent stored in the session.
                userAgentString = sharedPrefsStorage.userAgent
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        val showFooter = !showOnlyTerms
        // The footer with accept and decline is visible only in the full mode.
        binding.footer.visibility = showFooter.asVisibility
        binding.acceptButton.setOnClickListener {
            viewModel.accept()
        }
        binding.declineButton.setOnClickListener {
            finish()
        }

        // The callback is enabled only while the footer is shown. Back then closes every activity
        // in the task, so the user cannot skip the terms; in read-only mode the default back
        // applies.
        onBackPressedDispatcher.addCallback(this, showFooter) {
            finishAffinity()
        }
    }
}
