package com.quaranix.messenger.android.feature.settings.password

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.ui.handlers.BaseActivity
import app.ui.handlers.ViewClickListener
import com.quaranix.messenger.android.feature.main.MainRouter
import com.quaranix.miko.engage.android.R
import javax.inject.Inject

/**
 * Shown when the app lock can no longer be opened with biometrics. Its button leaves the app in
 * mode 2; otherwise it routes to the screen the app starts with and closes itself.
 */
class BiometricBlockedActivity : BaseActivity() {

    val viewModel: BiometricBlockedViewModel by viewModels()

    @Inject
    lateinit var mainRouter: MainRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(this).apply {
            setText(R.string.biometric_blocked_message)
            gravity = Gravity.CENTER
        }
        val button = Button(this).apply {
            setText(R.string.shared_ok)
            setOnClickListener(ViewClickListener(this@BiometricBlockedActivity, 29))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message)
            addView(button)
        })
    }
}
