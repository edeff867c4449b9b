/*
 * Holds what was shared into the app and runs the share screen's coroutines on the database
 * dispatcher. The activity writes sharedUris and sharedText and reads them again when forwarding,
 * and lastError feeds its toast. Coroutines launched here share one SupervisorJob, so one failing
 * child does not cancel the others.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import database.AttachmentDaoWrapper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.sync.UploadManager
import app.main.Uniqizer
import util.UriHelper
import java.net.URI
import kotlin.coroutines.CoroutineContext

class ShareReceiverViewModel(
    private val attachmentDaoWrapper: AttachmentDaoWrapper,
    private val dbDispatcher: CoroutineContext,
    private val fileUploader: UploadManager,
    private val uniqizer: Uniqizer,
    private val uriHelper: UriHelper,
    private val contentResolver: ContentResolver
) : ViewModel(), CoroutineScope {

    /**
     * Starts as an empty list, so readers get a list before anything is posted.
     */
    val sharedUris = MutableLiveData<List<URI>>().apply { value = emptyList() }
    var sharedText: String? = null
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val lastError = MutableLiveData<Throwable?>().apply { value = null }

    private var job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + job

    val pendingUploads = mutableMapOf<URI, Any>()


    override fun onCleared() {
        // Cancels any running children, such as the pending-upload clearing started on back press.
        job.cancel()
        // start over with a fresh job
        job = SupervisorJob()
    }

}
