/*
 * Sets up a screen for reporting or blocking a timeline item. The intent picks the mode and the
 * title, the reason field and the submit button get their listeners, and the view model's report
 * result is observed for as long as the activity lives. All of this wiring happens once, in
 * onCreate.
 */
package com.quaranix.messenger.android.feature.home.timeline.reportitem

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.handlers.BaseActivity
import app.ui.handlers.ViewClickListener
import app.databinding.ActivityReportItemBinding
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import app.timeline.details.ClickDispatcher
import app.timeline.details.SwitchCallback
import globalsearch.CallbackObserver

class ReportItemActivity : BaseActivity(R.layout.activity_report_item) {
    var isAskingForReportDetails: Boolean = false

    val viewModel: ReportItemViewModel by viewModels()
    private val binding: ActivityReportItemBinding by viewBinding(
        ActivityReportItemBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 21))

        setSupportActionBar(binding.toolbar)

        intent?.let {
            it.getBooleanExtra("blockUserOrPost", false)
            // Only the reportUserOrPost extra sets the mode. When the intent lacks it, the flag
            // stays false and the block title is shown.
            isAskingForReportDetails = it.getBooleanExtra("reportUserOrPost", false)
        }

        supportActionBar?.title = if (isAskingForReportDetails) {
            getString(R.string.report_title)
        } else {
            getString(R.string.shared_block) + " Post"
        }

        binding.reasonInput.addTextChangedListener(
            ReasonTextWatcher(binding)
        )

        binding.submitButton.setOnClickListener(
            ClickDispatcher(this, 1, binding)
        )

        // The value arriving here is what sendReportedContent posts: true when the report request
        // succeeded, false on a failed response or any exception.
        viewModel.resultLiveData.observe(this, CallbackObserver(24, SwitchCallback(this, 2)))
    }
}
