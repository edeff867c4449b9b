/*
 * Copies the reported colleague's id from the intent into the view model, then shows the Compose
 * report screen; its close callback ends the activity.
 */
package com.quaranix.messenger.android.feature.contactdetails.report

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.common.AppUtils
import ui.BaseComposeActivity

/** Reporting the colleague "contactId" of the profile it was opened from. */
class ReportUserActivity : BaseComposeActivity() {

    val viewModel: ReportUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the id empty, not null.
        viewModel.userId = intent.getStringExtra("contactId").orEmpty()
        setContent { AppUtils.ReportUserScreen(viewModel) { finish() } }
    }
}
