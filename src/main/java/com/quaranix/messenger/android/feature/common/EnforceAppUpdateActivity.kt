package com.quaranix.messenger.android.feature.common

import android.os.Bundle
import app.databinding.ActivityEnforceAppUpdateBinding
import app.ui.handlers.BaseActivity
import app.ui.handlers.ViewClickListener

/**
 * Shown when the backend no longer accepts this app version: its only button opens the store
 * page to update. There is no way back into the app.
 */
class EnforceAppUpdateActivity : BaseActivity() {

    lateinit var binding: ActivityEnforceAppUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnforceAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.updateButton.setOnClickListener(ViewClickListener(this, 8))
    }

    override fun onBackPressed() {
        // Back leaves the app instead of returning to a screen that needs the update.
        finishAffinity()
    }
}
