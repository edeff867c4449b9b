/*
 * When the paged document list reaches its last item, this asks the view model to load more
 * documents for the same query in a coroutine.
 */
package app.documents.paging

import app.boundary.EndOfListCallback
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import kotlinx.coroutines.launch

class DocumentBoundaryCallback(
    val viewModel: DocumentsAppViewModel,
    val query: DocumentQuery?,
) : EndOfListCallback<DocumentItem>() {
    override fun onItemAtEnd(itemAtEnd: DocumentItem) {
        viewModel.launch {
            viewModel.loadMoreDocuments(query)
        }
    }
}
