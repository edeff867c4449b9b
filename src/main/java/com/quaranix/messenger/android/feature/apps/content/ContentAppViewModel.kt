/*
 * Holds the state that a content app screen observes. It reads the app, sender and sender type ids
 * from saved state and keeps a loading flag and LiveData holders for result, content and
 * translations. It is a coroutine scope whose context joins the injected context with its own job.
 */
package com.quaranix.messenger.android.feature.apps.content

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.community.TranslationsRepository
import app.community.WidgetRepository
import app.content.AppTranslationRepository
import base.BaseViewModel
import app.json.SessionStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ContentAppViewModel(
    private val widgetRepository: WidgetRepository,
    private val translationsRepository: TranslationsRepository,
    private val sharedPrefsStorage: SessionStore,
    private val appsRepository: AppTranslationRepository,
    private val coroutineCtx: CoroutineContext,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * The getter reads job only when it is called, so the later declaration has been initialised
     * by then.
     */
    override val coroutineContext: CoroutineContext get() = coroutineCtx + job

    /**
     * These three ids stay null when their key is absent from saved state.
     */
    val contentAppId: String? = savedStateHandle.get<String>("contentAppId")
    val senderId: String? = savedStateHandle.get<String>("senderId")
    val senderType: String? = savedStateHandle.get<String>("senderType")

    private val job = Job()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val resultState: MutableLiveData<Any> = MutableLiveData()

    val contentState = MediatorLiveData<Any>()
    val translationsState: MediatorLiveData<Any> = MediatorLiveData()

}
