package com.quaranix.messenger.android.feature.settings.password

import androidx.fragment.app.activityViewModels
import app.ui.handlers.BaseFragment
import com.quaranix.miko.engage.android.R
import gb.PasswordViewModel

/**
 * The app lock password or PIN entry of the security settings; it shares the security screen's
 * view model.
 */
class PasswordFragment : BaseFragment(R.layout.fragment_password) {

    private val securityViewModel: SecurityViewModel by activityViewModels()

    fun getViewModel(): PasswordViewModel = securityViewModel
}
