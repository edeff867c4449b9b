package app.home

import app.dialog.DialogUiModel
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.flow.Flow

/** The dialogs the comments screen is asked to show, e.g. to confirm ending a subscription. */
fun CommentsViewModel.dialogEvents(): Flow<DialogUiModel> = dialogRequests
