package com.quaranix.messenger.android.feature.settings.password

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.ui.handlers.BaseActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import security.PasswordComplexity

/**
 * The app lock: the passcode or password set in the security settings is asked before the app
 * goes on. Opened at the start, it goes on to home once passed; opened over a screen that came
 * back from the background, it closes and uncovers that screen.
 */
class AppLockActivity : BaseActivity() {

    val viewModel: SecurityViewModel by viewModels()

    lateinit var secretInput: EditText

    lateinit var errorText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isPassword = viewModel.sessionStore.appPasswordComplexity == PasswordComplexity.HIGH.name
        val title = TextView(this).apply {
            setText(if (isPassword) R.string.security_enter_password else R.string.security_enter_passcode)
        }
        secretInput = EditText(this).apply {
            inputType = if (isPassword) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        errorText = TextView(this)
        val button = Button(this).apply {
            setText(R.string.security_confirm)
            setOnClickListener { onSecretEntered() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(title)
            addView(secretInput)
            addView(errorText)
            addView(button)
        })
    }

    /** The right secret unlocks the app; a wrong one is refused and asked again. */
    private fun onSecretEntered() {
        if (!viewModel.isLockPassword(secretInput.text.toString())) {
            secretInput.text.clear()
            errorText.setText(R.string.security_wrong_secret)
            return
        }
        screenLock.unlock()
        if (intent.getBooleanExtra(EXTRA_AT_START, false)) {
            navigator.navigate(Intent(this, HomeActivity::class.java))
        } else {
            finish()
        }
    }

    /** Going back leaves the app instead of uncovering the locked screen. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishAffinity()
    }

    companion object {
        /** Set when the lock is asked at the app's start, before any other screen. */
        const val EXTRA_AT_START = "key_lock_at_start"
    }
}
