/*
 * Shows one event's details. It sets up the toolbar and tabs, observes the view model's loading
 * flag and reply label through wrapped observers, starts collecting the details and records a
 * screen view. updateReplyButton styles a reply button according to whether the seats are taken
 * and whether the user has already replied.
 */
package com.quaranix.messenger.android.feature.events

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.quaranix.messenger.android.databinding.ActivityEventDetailsBinding
import com.quaranix.miko.engage.android.R
import app.content.DbQueryUtil
import event.EventClickListener
import event.EventDetailsObserver
import app.event.EventListener
import event.EventTabListener
import event.EventsAdapter
import extensions.setVisible
import app.ui.handlers.BaseActivity
import handlers.EventObserverWrapper
import images.ImageLoader

class EventDetailsActivity : BaseActivity(R.layout.activity_event_details, 11), EventListener {

    val binding by DbQueryUtil.viewBinding(this, ActivityEventDetailsBinding::bind)
    var isReplyEnabled: Boolean = false
    lateinit var eventsAdapter: EventsAdapter
    lateinit var presenter: ImageLoader

    val viewModel by viewModels<EventDetailViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // apply returns the toolbar itself, so the white tint is applied to the same toolbar's
        // navigation icon after its click listener is set.
        binding.toolbar.apply { setNavigationOnClickListener(EventClickListener(
            this@EventDetailsActivity,
            0
        )) }
            .navigationIcon?.setTint(ContextCompat.getColor(this, R.color.white))

        setSupportActionBar(binding.toolbar)
        binding.eventTabs.addTabListener(EventTabListener(this, 0))
        delegate.applyDayNight()

        binding.eventDetailLayout.setVisible(true)


        viewModel.isLoading.observe(
            this,
            EventObserverWrapper(
                27,
                EventDetailsObserver(this, 0)
            )
        )

        viewModel.replyState.observe(
            this,
            EventObserverWrapper(
                27,
                EventDetailsObserver(this, 1)
            )
        )

        viewModel.loadEventDetails()

        viewModel.mixpanelManager.trackScreen(
            "Event")
    }

    fun updateReplyButton(btn: AppCompatButton, isTaken: Boolean, isAlreadyReplied: Boolean) {
        val btnBg = ContextCompat.getDrawable(this, R.drawable.bordered_background_reply_button)

        // A full event replaces the button text with the seats-taken label, whatever the text was
        // before.
        if (isTaken)
            btn.text = viewModel.seatsTakenLabel

        // Either case disables the button, and the drawable set last replaces the disabled
        // background color set just before it.
        if (isTaken || isAlreadyReplied) {
            btn.isEnabled = false
            btn.setTextColor(btn.resources.getColor(R.color.disabled_button_text))
            btn.setBackgroundColor(btn.resources.getColor(R.color.disabled_button_background))
            btn.setBackgroundDrawable(btnBg)
        }

        // Only a button for an unreplied event with free seats, whose text differs from the reply
        // label, gets black text; when the text is the reply label, the button keeps its current
        // styling.
        if (btn.text != viewModel.replyLabel && !isAlreadyReplied && !isTaken) {
            btn.setTextColor(Color.BLACK)
            btn.setBackgroundDrawable(btnBg)
        }
    }

}
