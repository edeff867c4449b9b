/*
 * Shows a vertically scrolling list of culture cards and closes when its title is tapped. The
 * feedback reminder notification opens this screen, and the activity hands itself to the adapter
 * as its CultureCardsHost.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.TopGradientItemDecoration
import app.di.ViewModelFactory
import app.feedbackreminder.CultureCardsHost
import app.feedbackreminder.FeedbackCultureCardsAdapter
import app.ui.handlers.BaseActivity
import app.databinding.ActivityFeedbackCultureCardsBinding
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import javax.inject.Inject

class FeedbackCultureCardsActivity : BaseActivity(R.layout.activity_feedback_culture_cards), CultureCardsHost {

    private val binding by viewBinding(ActivityFeedbackCultureCardsBinding::bind)
    /**
     * Lazy, so the adapter, layout manager and decoration are built on first use in onCreate, when
     * the activity already has its context.
     */
    private val cardsAdapter by lazy { FeedbackCultureCardsAdapter(this) }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private val itemDecoration by lazy { TopGradientItemDecoration(this) }

    @Inject
    lateinit var factory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            cardsRecyclerView.run {
                adapter = cardsAdapter
                layoutManager = this@FeedbackCultureCardsActivity.layoutManager
                addItemDecoration(itemDecoration)
            }

            // The title also works as the close control: tapping it finishes the activity.
            titleTextView.setOnClickListener {
                finish()
            }
        }
    }
}
