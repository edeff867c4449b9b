package mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import com.quaranix.messenger.android.feature.globalsearch.model.GlobalSearchGroupedUiModel
import app.community.Resource

/**
 * Turns the grouped search result into the rows of the results list: per group its heading, its
 * first results and, when it has more, the "show all" link. Suggestion groups have no rows; while
 * loading or after an error the list is empty.
 */
class GroupedResultsMapper(
    private val viewModel: GlobalSearchViewModel
) : (Resource<List<GlobalSearchGroupedUiModel>>) -> LiveData<List<Any>> {

    override fun invoke(resource: Resource<List<GlobalSearchGroupedUiModel>>): LiveData<List<Any>> {
        val groups = resource.data.orEmpty()
        val rows = ArrayList<Any>()
        for (group in groups) {
            val category = group.category ?: continue
            val results = group.items.orEmpty().take(MAX_RESULTS_PER_GROUP)
            rows.addAll(GlobalSearchViewModel.buildGroupedItems(category.titleRes, group.count, results, category))
        }
        return MutableLiveData<List<Any>>(rows)
    }

    companion object {
        const val MAX_RESULTS_PER_GROUP = 3
    }
}
