package com.quaranix.messenger.android.feature.contactdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.chat.ChatUser
import app.community.InvalidationTracker
import app.community.TranslationsRepository
import app.content.ChannelRepository
import app.community.AccountRepository
import app.deeplink.FeatureManager
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.main.AnalyticsTracker
import app.main.ContactUtils
import base.BaseViewModel
import com.squareup.moshi.JsonAdapter
import contacts.ContactsInteractor
import data.UserProfileRepository
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import local.ContactRepository

/**
 * A colleague's profile: the colleague ("contactId", or the signed-in user without one), loaded
 * from the stored contacts and else from the backend.
 */
class ContactDetailsViewModel(
    val errorViewModel: ErrorViewModel,
    val channelRepository: ChannelRepository,
    val scheduler: Scheduler,
    val uiScheduler: Scheduler,
    val workerDispatcher: CoroutineContext,
    val dispatcher: CoroutineContext,
    val contactRepository: ContactRepository,
    val contactUtils: ContactUtils,
    val sessionStore: SessionStore,
    val contactsInteractor: ContactsInteractor,
    val featureManager: FeatureManager,
    val accountRepository: AccountRepository,
    val jsonAdapter: JsonAdapter<*>,
    val userProfileRepository: UserProfileRepository,
    val invalidationTracker: InvalidationTracker,
    val analyticsTracker: AnalyticsTracker,
    translationsRepository: TranslationsRepository,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository) {

    val contactId: String = savedStateHandle.get<String>("contactId") ?: sessionStore.userId

    val isOwnProfile: Boolean get() = contactId == sessionStore.userId

    private val loads = MutableLiveData(Unit)

    /** The colleague's stored details, null until loaded or when no such colleague exists. */
    val contact: LiveData<app.model.Contact?> = loads.switchMap {
        liveData(workerDispatcher) { emit(contactRepository.getContact(contactId)) }
    }

    /** Reads the colleague's details again, as a new avatar or cover stored them. */
    fun reload() {
        loads.value = Unit
    }

    /** The colleague shown, null until loaded or when no such colleague exists. */
    val user: LiveData<ChatUser?> = contact.map { it?.let { ChatUser(it.id, it.displayName) } }
}
