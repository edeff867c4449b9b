package app.documents.paging

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filedetails.FileKey
import app.files.FileNavigator
import app.ui.handlers.BaseActivity
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import com.quaranix.miko.engage.android.R

/**
 * One folder of a documents app: its files and sub-folders, paged from the backend. The folder
 * comes with the arguments "rootFolderId", "senderId" and "documentAppFolderName". A tapped
 * sub-folder opens on top of this one, a tapped file on its details screen.
 */
class AppFragment : BaseFragment(R.layout.fragment_documents_app) {

    val viewModel: DocumentsAppViewModel by viewModels()

    private val adapter by lazy { DocumentsAdapter(::onDocumentClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.documentsRecyclerView)
        val empty = view.findViewById<TextView>(R.id.emptyStateView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        viewModel.emptyStateMessage.observe(viewLifecycleOwner) { empty.text = it }
        // The opened folder: observing it loads the folder's first page from the backend.
        viewModel.folderItems.observe(viewLifecycleOwner) {}
        viewModel.folderHeader.observe(viewLifecycleOwner) { items ->
            @Suppress("UNCHECKED_CAST")
            val documents = items as PagedList<DocumentItem>
            adapter.submitList(documents)
            empty.isVisible = documents.isEmpty()
        }
    }

    private fun onDocumentClicked(item: DocumentItem) {
        val file = item.file
        val navigator = (activity as BaseActivity).navigator
        when {
            !item.isFolder -> FileNavigator.openFile(navigator, FileKey(file.id, null, file.senderId, file.name), null, null, 0)
            activity is DocumentsAppActivity ->
                (activity as DocumentsAppActivity).showFolder(file.senderId, file.id, file.name, addToBackStack = true, animated = true)
            else -> navigator.openFolder(false, file.id, file.senderId, file.name, null)
        }
    }
}
