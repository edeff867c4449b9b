package searchholders

import app.community.TranslationsRepository
import app.databinding.AdapterItemGlobalSearchHeaderBinding
import searchitems.HeaderItem
import searchitems.SearchItem

/** Heading of a result group: its translated title and the number of results, e.g. "Files (12)". */
class HeaderViewHolder(
    @JvmField val binding: AdapterItemGlobalSearchHeaderBinding,
    private val translationsRepository: TranslationsRepository
) : SearchViewHolder(binding.root) {

    override fun bind(item: SearchItem) {
        val header = item as? HeaderItem ?: return
        binding.titleText.text = translationsRepository.getString(header.headerText)
        binding.countText.text = header.totalCount.toString()
    }
}
