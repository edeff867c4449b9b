package com.quaranix.messenger.android.feature.settings.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import app.settings.ui.InjectedActivityBase
import com.quaranix.miko.engage.android.R

/**
 * The security settings: the app lock password (with biometric unlock) and resetting the app,
 * shown in a [PasswordFragment], which shares this screen's [SecurityViewModel].
 */
class SecurityActivity : InjectedActivityBase(R.layout.activity_security, 2) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.backButton)?.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, PasswordFragment())
            }
        }
    }
}
