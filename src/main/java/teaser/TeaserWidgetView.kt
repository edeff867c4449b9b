package teaser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AdapterItemHomepageWidgetTeaserSlideBinding
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

/**
 * A teaser widget of a landing page: its slides side by side in a pager. While [autoScrollEnabled]
 * the pager moves on to the next slide every few seconds, from the last back to the first.
 */
class TeaserWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), CoroutineScope {

    var autoScrollJob: Job = SupervisorJob()

    var autoScrollEnabled: Boolean = false

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + autoScrollJob

    private val slides = mutableListOf<TeaserSlide>()

    private val pager = ViewPager2(context).apply {
        adapter = SlideAdapter()
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the slides of [settings], starting with the first. */
    fun setSlides(settings: TeaserWidgetSettings) {
        slides.clear()
        slides.addAll(settings.items)
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
    }

    /** Moves through the slides of [settings] until the view's job is cancelled. */
    suspend fun autoScroll(settings: TeaserWidgetSettings) {
        while (true) {
            delay(AUTO_SCROLL_INTERVAL)
            val count = settings.items.size
            if (autoScrollEnabled && count > 1) {
                pager.currentItem = (pager.currentItem + 1) % count
            }
        }
    }

    override fun onDetachedFromWindow() {
        autoScrollJob.cancel()
        super.onDetachedFromWindow()
    }

    private inner class SlideAdapter : RecyclerView.Adapter<SlideHolder>() {
        override fun getItemCount() = slides.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SlideHolder(AdapterItemHomepageWidgetTeaserSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {
            holder.binding.slideTitle.text = slides[position].url.orEmpty()
        }
    }

    private class SlideHolder(val binding: AdapterItemHomepageWidgetTeaserSlideBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val AUTO_SCROLL_INTERVAL = 5000L
    }
}
