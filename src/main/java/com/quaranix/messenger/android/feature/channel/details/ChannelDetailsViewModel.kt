package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.community.TranslationsRepository
import app.content.ChannelRepository
import app.errors.ErrorViewModel
import app.json.SessionStore
import base.BaseViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import store.ChannelInfoLoader
import store.PermissionManager

/**
 * The details of a direct chat: the colleague, mute state and the shared files entry.
 */
open class ChannelDetailsViewModel(
    val scheduler: Scheduler,
    val channelRepository: ChannelRepository,
    val errorViewModel: ErrorViewModel,
    val sessionStore: SessionStore,
    val channelInfoLoader: ChannelInfoLoader,
    val permissionManager: PermissionManager,
    translationsRepository: TranslationsRepository,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository) {

    val channelId: String = savedStateHandle.get<String>("channelId").orEmpty()
    val isLoading = MutableLiveData(false)
    val disposables = CompositeDisposable()

    /** Hint of the details screen's text field, as the layout binds it. */
    @JvmField
    val textFieldHint = MutableLiveData<String>()

    /** Text of the details screen's text field, as the layout binds it. */
    @JvmField
    val textFieldInputText = MutableLiveData<String>()

    override fun onCleared() {
        disposables.clear()
    }
}
