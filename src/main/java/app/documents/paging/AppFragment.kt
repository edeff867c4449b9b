package app.documents.paging

import androidx.fragment.app.viewModels
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import com.quaranix.miko.engage.android.R

/**
 * One folder of a documents app: its files and sub-folders, paged from the backend. The folder
 * comes with the arguments "rootFolderId", "senderId" and "documentAppFolderName".
 */
class AppFragment : BaseFragment(R.layout.fragment_documents_app) {

    val viewModel: DocumentsAppViewModel by viewModels()
}
