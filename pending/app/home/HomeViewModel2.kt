package app.home

import androidx.lifecycle.MutableLiveData
import app.community.TranslationsRepository
import app.main.FileHelper
import app.main.Uniqizer
import app.model.SyncItem
import app.sync.UploadManager
import base.BaseViewModel
import core.SessionProvider
import database.AttachmentDaoWrapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Base of the view models of screens that attach files before sending (comments, new posts):
 * the attachments picked but not sent yet, uploaded as soon as they are picked and cleaned up
 * when they are removed or the screen is left.
 */
abstract class HomeViewModel2(
    @JvmField val uniqizer: Uniqizer,
    @JvmField val attachmentUploader: UploadManager,
    @JvmField val attachmentCleaner: AttachmentDaoWrapper,
    private val dispatcher: CoroutineContext,
    translationsRepository: TranslationsRepository,
    @JvmField val fileHelper: FileHelper,
) : BaseViewModel(translationsRepository), CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext get() = dispatcher + job

    /** The attachments picked and not sent yet. */
    @JvmField
    val pendingAttachments = MutableLiveData<ArrayList<SyncItem>>(ArrayList())

    /** Gives the signed-in user the uploads are made for; set by the screen's view model. */
    @JvmField
    var sessionProvider: SessionProvider? = null

    override fun onCleared() {
        job.cancel()
    }
}
