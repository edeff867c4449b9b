/*
 * Receives the SSO redirect intent and passes its URI to
 * ReceiveSsoCallbackViewModel.exchangeAuthCode in a coroutine, then reacts to what the view model
 * posts. Both onCreate and onNewIntent send the intent through handleCallbackIntent. Any value on
 * navigationTarget opens SpecifyOrganisationActivity and closes this screen, and each value on
 * errorStringResId is shown as a short toast.
 */
package com.quaranix.messenger.android.feature.onboard.sso

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.ui.handlers.BaseActivity
import com.quaranix.miko.engage.android.R
import java.net.URI
import kotlinx.coroutines.launch
import logging.CrashReporter

class ReceiveSsoCallbackActivity : BaseActivity(0, 24) {

    companion object {
        const val DEFAULT_RESULT = 0
    }
    val viewModel: ReceiveSsoCallbackViewModel by viewModels()

    fun handleCallbackIntent() {

        CrashReporter.logger.log("I received something here!")
        with(intent) {
            val callbackUri = this.data
            // An intent without data is ignored, so no exchange starts.
            if (callbackUri != null) {
                // The query carries the authorization code, so it is left out of the log
                CrashReporter.logger.log("SSO callback received: ${this.data?.buildUpon()?.clearQuery()?.build()?.toString()}")
                launch { viewModel.exchangeAuthCode(URI(callbackUri.toString())) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receive_sso_callback)
        handleCallbackIntent()
        viewModel.navigationTarget.observe(this) {
            startActivity(Intent(this, SpecifyOrganisationActivity::class.java))
            finish()
        }

        viewModel.errorStringResId.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleCallbackIntent reads the activity's intent, so it must be replaced first, or the
        // old callback would be processed again.
        setIntent(intent)
        handleCallbackIntent()
    }
}
