package app.feedbackreminder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker
import java.io.File

/**
 * The feedback culture cards, one image a row, read from where the feedback reminder unpacked
 * them; cards that are not there (yet) are left out.
 */
class FeedbackCultureCardsAdapter(private val host: CultureCardsHost) : RecyclerView.Adapter<FeedbackCultureCardsAdapter.CardViewHolder>() {

    /** A row: one card. */
    class CardViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private val cards: List<File> =
        FeedbackReminderWorker.cultureCardImages
            .map { File(host.cultureCardsDirectory, it) }
            .filter { it.exists() }

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val image =
            ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        return CardViewHolder(image)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        Glide.with(holder.image).load(cards[position]).into(holder.image)
    }
}
