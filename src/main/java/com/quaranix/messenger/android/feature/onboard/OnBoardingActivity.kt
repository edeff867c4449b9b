/*
 * Hosts the onboarding screens and passes the view model's state on to them. In onCreate it
 * observes four streams of OnboardingViewModel: screen state, update step, loading flag and error
 * message. Each stream goes through a CallbackObserver that wraps an OnBoardingActivityHandler
 * with its own index. The handlers reach the layout binding through bindingDelegate and
 * bindingProperties. loadingDialog is created only when it is first used.
 */
package com.quaranix.messenger.android.feature.onboard

import android.os.Bundle
import androidx.activity.viewModels
import com.hoc081098.viewbindingdelegate.ActivityViewBindingDelegate
import app.json.SessionStore
import app.ui.handlers.BaseActivity
import com.quaranix.miko.engage.android.R
import globalsearch.CallbackObserver
import javax.inject.Inject
import app.databinding.OnBoardingActivityBinding
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty
import onboarding.OnBoardingActivityBinder
import onboarding.OnBoardingActivityHandler

class OnBoardingActivity : BaseActivity(R.layout.activity_on_boarding, 23) {

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    /**
     * viewModels() returns the instance scoped to this activity, so it outlives configuration
     * changes and the view model's init runs once.
     */
    val viewModel by viewModels<OnboardingViewModel>()

    /** The binding of the screen's layout, read by the screen state handler. */
    @JvmField
    val bindingDelegate = ActivityViewBindingDelegate<OnBoardingActivityBinding>(OnBoardingActivityBinding::bind)

    /** Shown while a request of the onboarding runs. */
    val loadingDialog: CoyoLoadingDialog by lazy { CoyoLoadingDialog(this, WeakReference(this)) }

    companion object {
        /** The delegated properties of the screen, as the screen state handler reads the binding. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(OnBoardingActivity::viewModel)
    }
    private val binding by bindingDelegate

    /**
     * This screen never asks for the camera.
     */
    override fun getUseCamera(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed after super.onCreate, with the activity as lifecycle owner; handler indexes 0
        // to 3 keep the four streams apart.
        viewModel.screenState.observe(this, CallbackObserver(27, OnBoardingActivityHandler(0, this)))
        viewModel.updateState.observe(this, CallbackObserver(27, OnBoardingActivityHandler(1, this)))
        viewModel.isLoading.observe(this, CallbackObserver(27, OnBoardingActivityHandler(2, this)))
        viewModel.errorMessageRes.observe(
            this,
            CallbackObserver(27, OnBoardingActivityHandler(3, this)),
        )
    }
}
