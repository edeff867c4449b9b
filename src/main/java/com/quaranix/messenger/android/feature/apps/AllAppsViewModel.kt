/*
 * Fetches one sender's apps and writes them to the local store that the list observes. The sender
 * id comes from saved state. The view model is its own coroutine scope, using the injected context
 * plus a job that onCleared cancels and then replaces.
 */
package com.quaranix.messenger.android.feature.apps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.content.PageRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllAppsViewModel(
    private val coroutineCtx: CoroutineContext,
    val pageRepository: PageRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
        CoroutineScope {

    val loadState = MutableLiveData<Any?>()

    val senderId: String = savedStateHandle.get<String>("senderId") ?: ""

    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /** Loads the sender's apps from the backend into the store the list reads; a refused request keeps what is stored. */
    suspend fun refreshApps() {
        // A thrown failure or a null body returns early, so the apps already stored stay as they
        // are.
        val apps = runCatching { pageRepository.api.getApps(senderId, "*").body() }.getOrNull() ?: return
        // Each app is copied with this sender id before the write, which runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO) { pageRepository.appsDao.put(apps.map { it.copy(senderId = senderId) }) }
    }

    override fun onCleared() {
        job.cancel()
        job = Job()
    }
}
