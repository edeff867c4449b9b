package com.quaranix.messenger.android.feature.onboard.weblogin

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.databinding.ActivityWebLoginBinding
import app.deeplink.ActivityNavigator
import app.observers.ObserverAdapter
import app.ui.handlers.BaseActivity

/**
 * Sign-in through the instance's web login page ("url"): the page is shown in a web view, and once
 * it reports the login the view model finishes the session and the home screen opens.
 */
class WebLoginActivity : BaseActivity() {

    val viewModel: WebLoginViewModel by viewModels()

    lateinit var binding: ActivityWebLoginBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebLoginBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                viewModel.onPageLoaded(url)
            }
        }
        viewModel.screenTransition.observe(this, ObserverAdapter(this, 18))
        if (savedInstanceState == null) {
            intent.getStringExtra(ActivityNavigator.EXTRA_URL)?.let { binding.webView.loadUrl(it) }
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    /** The bar shown on top of the page while it loads. */
    private val loadingBar by lazy {
        com.google.android.material.progressindicator.LinearProgressIndicator(this).also { bar ->
            bar.isIndeterminate = true
            (binding.root as android.view.ViewGroup).addView(bar)
        }
    }

    fun progressIndicator(): com.google.android.material.progressindicator.BaseProgressIndicator<*> = loadingBar
}
