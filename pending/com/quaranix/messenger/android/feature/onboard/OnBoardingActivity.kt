package com.quaranix.messenger.android.feature.onboard

import android.os.Bundle
import androidx.activity.viewModels
import app.content.lifecycleViewBinding
import app.json.SessionStore
import app.ui.handlers.BaseActivity
import com.quaranix.miko.engage.android.R
import globalsearch.CallbackObserver
import javax.inject.Inject
import onboarding.OnBoardingActivityBinder
import onboarding.OnBoardingActivityHandler

class OnBoardingActivity : BaseActivity(R.layout.activity_on_boarding, 23) {

    /**
     * Field-injected lateinit; reading it before injection has run throws, so keep it out of
     * property initializers.
     */
    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    val viewModel by viewModels<OnboardingViewModel>()
    private val binding by lifecycleViewBinding(OnBoardingActivityBinder)

    override fun getUseCamera(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each stream is paired with its own handler index, 0 to 3; keep that pairing intact when
        // adding or reordering subscriptions.
        viewModel.screenState.e(this, CallbackObserver(27, OnBoardingActivityHandler(0, this)))
        viewModel.updateState.e(this, CallbackObserver(27, OnBoardingActivityHandler(1, this)))
        viewModel.isLoading.e(this, CallbackObserver(27, OnBoardingActivityHandler(2, this)))
        viewModel.errorMessageRes.e(
            this,
            CallbackObserver(27, OnBoardingActivityHandler(3, this)),
        )
    }
}
