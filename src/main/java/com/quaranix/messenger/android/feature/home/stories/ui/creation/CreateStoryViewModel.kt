package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.community.Resource
import app.community.TranslationsRepository
import app.content.ImageUrlConfig
import app.json.SessionStore
import app.main.AnalyticsTracker
import base.BaseViewModel
import com.google.android.exoplayer2.ExoPlayer
import drafts.DraftRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import local.ContactRepository
import sync.StoryRepository
import kotlin.coroutines.CoroutineContext

/**
 * The story editor: the story's media, title and text, who may see it (everyone or picked
 * recipients found by search) and whether replies are allowed, then the upload.
 */
class CreateStoryViewModel(
    /** The stories of the backend: their targets and audiences. */
    val stories: StoryRepository,
    val dispatcher: CoroutineContext,
    val sessionStore: SessionStore,
    val imageUrlConfig: ImageUrlConfig,
    val contactRepository: ContactRepository,
    val analyticsTracker: AnalyticsTracker,
    val draftRepository: DraftRepository,
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository) {

    /** A one-off event the editor screen carries out. */
    interface Event {
        fun handle(activity: CreateStoryActivity)
    }

    /** Uploads the story's media and publishes the story. */
    @JvmField
    val _storyRepository: ImageUrlConfig = imageUrlConfig

    /** The same as [_storyRepository]: where recipients are searched and the story is published. */
    val storyRepository: ImageUrlConfig
        get() = imageUrlConfig

    @JvmField
    val _translationsRepository: TranslationsRepository = translationsRepository

    @JvmField
    val mixpanelManager: AnalyticsTracker = analyticsTracker

    /** The state of the upload: loading, done or failed with its message. */
    @JvmField
    val _error = MutableStateFlow<Resource<*>?>(null)

    val state: Flow<Resource<*>?> get() = _error

    /** The editor's form as the user types it; it is taken into the form once typing pauses. */
    @JvmField
    val mutableDraft = MutableStateFlow(CreateStoryFormState())

    @JvmField
    val _formState = MutableStateFlow(CreateStoryFormState())

    @JvmField
    val mutableFormState: MutableStateFlow<CreateStoryFormState> = _formState

    val events = MutableSharedFlow<Event>()

    /** The recipients the search found. */
    @JvmField
    val mutableRecipients: SnapshotStateList<CreateStoryItem> = mutableStateListOf()

    val recipients: SnapshotStateList<CreateStoryItem> get() = mutableRecipients

    /** The recipients picked for the story. */
    @JvmField
    val mutableSelectedRecipients: SnapshotStateList<CreateStoryItem> = mutableStateListOf()

    @JvmField
    val mutableSearchTerm = MutableLiveData("")

    val searchTerm: MutableLiveData<String> get() = mutableSearchTerm

    /** Plays a picked video in the preview; set by the editor screen. */
    @JvmField
    var player: ExoPlayer? = null

    fun setAllowReplies(allowReplies: Boolean) {
        _formState.value = _formState.value.copy(allowReplies = allowReplies)
    }

    fun setTargetAudience(targetAudience: TargetAudience) {
        _formState.value = _formState.value.copy(targetAudience = targetAudience)
    }

    /** Whether anything was entered, so leaving would lose it. */
    fun hasFilledFields(): Boolean {
        val form = _formState.value
        return form.mediaUrl != null || form.title.isNotBlank() || form.text.isNotBlank() || mutableSelectedRecipients.isNotEmpty()
    }

    /** Uses the file at [path] as the story's media. */
    fun loadMediaFile(path: String) {
        _formState.value = _formState.value.copy(mediaUrl = path, previewUrl = path)
    }

    /** Loads a page of recipients of [type] matching [term]; page 0 starts a new search. */
    fun loadRecipients(page: Int = 0, type: String = "USER", term: String = mutableSearchTerm.value.orEmpty()) {
        viewModelScope.launch {
            val response = runCatching {
                withContext(dispatcher) {
                    stories.api.selectTargetAudience(page, PAGE_SIZE, type, "name", term)
                }
            }.getOrNull() ?: return@launch
            val content = response.body()?.content.orEmpty()
            if (page == 0) mutableRecipients.clear()
            content.forEach { item ->
                val recipient = CreateStoryItem(
                    CreateStoryItem.Recipient(item.id, item.name.orEmpty(), item.type ?: type, item.imageUrl),
                )
                recipient.selected = mutableSelectedRecipients.contains(recipient)
                mutableRecipients.add(recipient)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }

    /** The session of the signed-in user, whose tenant names the audience "everyone". */
    val sharedPrefsStorage: SessionStore
        get() = sessionStore

    /** The signed-in user as a colleague, who publishes the story; loaded at once, as the publish reads its value. */
    val contacts = MutableLiveData<app.model.Contact?>().also { contact ->
        viewModelScope.launch { contact.value = withContext(dispatcher) { contactRepository.contactDao.getContact(sessionStore.userId) } }
    }
}
