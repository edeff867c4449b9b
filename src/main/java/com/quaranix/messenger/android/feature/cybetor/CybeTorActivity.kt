/*
 * Shows one page and keeps the screen in step with it through LiveData. The page goes into the
 * data binding, and its button flag decides whether the bottom unsubscribe frame shows. The view
 * model starts loading the page when it is created, and this activity only observes it. Time on
 * screen runs from each resume to the next pause, and is sent from the view model's scope when the
 * feature manager allows user statistics.
 */
package com.quaranix.messenger.android.feature.cybetor

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.databinding.ActivityCybeTorBinding
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.feeds.NewsContainerFragment
import app.ui.handlers.BaseActivity
import app.observers.ObserverAdapter
import image.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CybeTorActivity :
    BaseActivity(R.layout.activity_page_subscription_detail, 27) {

    @Inject
    lateinit var imageLoader: ImageLoader

    val viewModel: CybeTorViewModel by viewModels()
    val binding by viewBinding(ActivityCybeTorBinding::bind)
    private var backHandler: NewsContainerFragment? = null
    private var hasTrackedView: Boolean = false
    /**
     * Set on every resume and read on the next pause; it stays 0 until the first resume.
     */
    private var viewStartTime = 0L
    private var viewEndTime = 0L

    /** The page's feeds, shown below its header. */
    var feedsFragment: app.feeds.FeedsContainerFragment? = null

    /** When the page was last shown, for the time tracked on it. */
    var pageViewStartTime = 0L

    override fun onBackPressed() {
        val handler = backHandler
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        viewModel.mixpanelManager.trackStateChange("Page")

        // Runs on each emission, null included, so the binding holds the latest page.
        viewModel.pageFlow.observe(this) {
            binding.page = it
        }
        // The page's header image and its feeds, with the info tab, below the header.
        viewModel.page.observe(this, ObserverAdapter(this, 20))

        with(binding.toolbar) {
            setNavigationOnClickListener {
                onBackPressed()
            }
            navigationIcon?.setTint(
                ContextCompat.getColor(this@CybeTorActivity, R.color.white)
            )
        }

        binding.bottomFrame.setOnClickListener {
            onBackPressed()
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // A null page counts as false, so the frame stays hidden until a page with the button flag
        // arrives.
        viewModel.isUnsubscribeVisible.observe(this) { isVisible ->
            binding.bottomFrame.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        viewStartTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        viewEndTime = System.currentTimeMillis()
        // Copied into locals so the coroutine sends this pause's interval even if the fields
        // change on a later resume; resumed at 1000 and paused at 6000 sends (1000, 6000).
        val model = viewModel
        val startTime = viewStartTime
        val endTime = viewEndTime
        if (model.featureManager.isUserStatisticEnabled()) {
            model.launch {
                model.analyticsEventRepository.trackPageView(startTime, endTime)
            }
        }
    }

    /** The views of the page's screen. */
    @JvmName("bindingOf")
    fun getBinding(): ActivityCybeTorBinding = binding
}
