/*
 * Binds the link row under a result group to one translated "see all" text.
 */
package searchholders

import app.community.TranslationsRepository
import app.databinding.AdapterItemGlobalSearchFooterBinding
import com.quaranix.miko.engage.android.R
import searchitems.SearchItem

/** The "show all" link under a result group. */
class FooterViewHolder(
    @JvmField val binding: AdapterItemGlobalSearchFooterBinding,
    private val translationsRepository: TranslationsRepository
) : SearchViewHolder(binding.root) {

    override fun bind(item: SearchItem) {
        // The bound item is never read, so every footer shows the same text whatever group it
        // closes.
        binding.footerText.text = translationsRepository.getString(R.string.global_search_see_all)
    }
}
