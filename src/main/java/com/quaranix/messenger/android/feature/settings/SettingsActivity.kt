/*
 * Builds the settings screen. The view model is bound to the layout and a screen view is logged.
 * Each row is then wired to a view model call, to a dialog, or to the numbered
 * SettingsActionHandler and SettingsClickListener handlers. Autoplay and logout go through view
 * model events that open choice or confirmation dialogs, and only a confirmed logout reaches
 * logoutConfirmed. The feedback reminder row is shown only for one host after a fixed time;
 * otherwise it is hidden along with its title and divider.
 */
package com.quaranix.messenger.android.feature.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.databinding.ActivitySettingsBinding
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import feedback.feedbackLabelIds
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import androidx.lifecycle.toLiveData
import app.settings.ui.InjectedActivityBase
import storage.SharedPrefsStorage
import tracking.ScreenViewEvent
import views.visibleIf
import app.livedata.FunctionObserver
import app.settings.ui.SettingsActionHandler
import app.settings.ui.SettingsClickListener
import kotlin.reflect.KProperty
import app.dialog.DialogHelper
import app.settings.ui.SettingsItem

class SettingsActivity : InjectedActivityBase(R.layout.activity_settings) {

    @Inject
    lateinit var sharedPrefsStorage: SharedPrefsStorage

    val binding by viewBinding(ActivitySettingsBinding::bind)
    val viewModel: SettingsViewModel by viewModels()

    /**
     * Back, from the key or from the toolbar, just finishes this activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        //install toolbar
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        //setup viewmodel
        binding.viewModel = viewModel
        // Needed so the layout's binding expressions follow the view model's LiveData.
        binding.lifecycleOwner = this

        // Logged on every onCreate, so it is logged again after recreation.
        viewModel.tracker.track(ScreenViewEvent())
        viewModel.analytics.logScreen("Settings")


        viewModel.uiActionLiveEvent.observe(this, Observer {
        })

        // LATEST keeps only the newest value when the consumer falls behind. The LiveData
        // subscribes only while it has an active observer.
        viewModel.sharedPrefsStorage.prefs.getBoolean("system_wide_push_activated").asObservable()
            .observeOn(viewModel.scheduler)
            .map { it }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
            .observe(this, Observer {
            })

        // install feedback reminder, only for one host and from a fixed point in time on
        if (sharedPrefsStorage.host == "core.tenant.example" && System.currentTimeMillis() >= 1571928600000L) {
            binding.feedbackItem.title.text = getString(R.string.feedback_cards_reminder)

            val feedbackLabels = feedbackLabelIds
            val checkedIndex = sharedPrefsStorage.selectedFeedbackIndex
            // The stored index must lie within feedbackLabels, or this lookup throws.
            binding.feedbackItem.subtitle.text = getString(feedbackLabels[checkedIndex])
            val feedbackLabelItems = feedbackLabels.map { getString(it) }.toTypedArray()
            val feedbackItem = binding.feedbackItem
            binding.feedbackItem.root.setOnClickListener {
                AlertDialog.Builder(this)
                    .setSingleChoiceItems(
                        feedbackLabelItems, sharedPrefsStorage.selectedFeedbackIndex
                    ) { dialog, which ->
                        feedbackItem.subtitle.text = feedbackLabelItems[which]
                        // The subtitle is updated before the dialog closes, so the row shows the
                        // new choice straight away.
                        sharedPrefsStorage.prefs.getInteger("key_feedback_reminder_frequency", 2).set(which)
                        dialog.dismiss()
                    }
                    .show()
            }
        } else {
            binding.feedbackItem.root.isVisible = false
            binding.feedbackTitle.isVisible = false
            binding.feedbackDivider.isVisible = false
        }


        // install autoplay settings
        binding.autoplayItem.apply {
            // Visibility is set once here and doesn't follow later changes of the flag.
            root.visibleIf(viewModel.sharedPrefsStorage.isAutoplayAvailable)

            viewModel.autoplaySetting.observe(this@SettingsActivity, Observer {
            })

            viewModel.autoplaySettingsClicked.observe(this@SettingsActivity, Observer {
                val choices = arrayOf(getString(R.string.settings_autoplay_on), getString(R.string.settings_autoplay_off))
                // Index 0 is on and index 1 is off. The current setting decides which one is
                // checked, and choosing index 0 turns autoplay on.
                AlertDialog.Builder(this@SettingsActivity)
                    .setSingleChoiceItems(choices, if (it) 0 else 1) { dialog, which ->
                        viewModel.setAutoplay(which == 0)
                        dialog.dismiss()
                    }
                    .show()
            })
        }
        binding.autoplayItem.root.setOnClickListener {
            viewModel.autoplaySettingsClicked()
        }
        //install send feedback
        binding.sendFeedbackItem.apply {
            title.text = getString(R.string.settings_send_feedback_title)
            subtitle.text = getString(R.string.settings_send_feedback_subtitle)

            root.setOnClickListener {
                viewModel.sendFeedbackClicked()
            }
        }

        //install licenses
        binding.licensesItem.apply {
            title.text = getString(R.string.settings_licenses_title)
            subtitle.text = getString(R.string.settings_licenses_subtitle)


            root.setOnClickListener {
                viewModel.licensesClicked()
            }
        }

        //install log out
        binding.logoutItem.apply {
            viewModel.logoutConfirmationClicked.observe(this@SettingsActivity, Observer {
                // Each event opens a new dialog. Its result LiveData reports the choice, and only
                // a confirmation logs out.
                DialogHelper(this@SettingsActivity).confirmationDialog(
                    R.string.settings_logout_confirmation_title,
                    R.string.settings_logout_confirmation_message,
                    R.string.menu_sign_out_button,
                    R.string.shared_cancel
                ).observe(this@SettingsActivity) { confirmed -> if (confirmed) viewModel.logoutConfirmed() }
            })

            viewModel.logoutConfirmationDialogAction.observe(this@SettingsActivity, Observer {
            })

            root.setOnClickListener {
                viewModel.logoutConfirmationClicked()
            }
        }

        // The rows served by the screen's click handlers: security, content language and the
        // system notification settings; feedback and licences go through the selection too.
        viewModel.itemSelection.observe(this, FunctionObserver(9, SettingsActionHandler(this, 0)))
        // These rows may be absent from the binding; when one is, its setup is skipped.
        binding.firstItem?.apply {
            primaryTextView.setText(R.string.settings_security_title)
            secondaryTextView.setText(R.string.settings_security_subtitle)
            root.setOnClickListener(SettingsClickListener(this@SettingsActivity, 1))
        }
        binding.secondItem?.apply {
            primaryTextView.setText(R.string.settings_content_language_title)
            // Read once in onCreate, so it shows the language that was stored when the screen was
            // created.
            secondaryTextView.text = sharedPrefsStorage.contentLanguage
            root.setOnClickListener(SettingsClickListener(this@SettingsActivity, 4))
        }
        // Legal information, terms of use and privacy policy.
        listOf(binding.thirdItem to SettingsItem.LEGAL_INFORMATION, binding.fifthItem to SettingsItem.TERMS_OF_USE,
            binding.sixthItem to SettingsItem.PRIVACY_POLICY).forEach { (row, item) ->
            row?.primaryTextView?.setText(legalTitles.getValue(item))
            // The selection is handled by the FunctionObserver registered on itemSelection above.
            row?.root?.setOnClickListener { viewModel.itemSelection.value = item }
        }
        // Invokes handler 1 straight away during onCreate, not on a tap.
        SettingsActionHandler(this, 1).invoke(true)
        // A view holds only one click listener, so these replace the listeners set earlier on the
        // send feedback and licences rows.
        binding.sendFeedbackItem.root.setOnClickListener(SettingsClickListener(this, 2))
        binding.licensesItem.root.setOnClickListener(SettingsClickListener(this, 3))
    }

    /**
     * getValue throws for a missing key; all three legal items used above are present.
     */
    private val legalTitles = mapOf(
        SettingsItem.LEGAL_INFORMATION to R.string.about_legal_information,
        SettingsItem.TERMS_OF_USE to R.string.shared_terms_of_use,
        SettingsItem.PRIVACY_POLICY to R.string.shared_privacy_policy,
    )

    companion object {
        /** The screen's delegated properties, as its click handlers name them. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(SettingsActivity::binding)
    }


}
