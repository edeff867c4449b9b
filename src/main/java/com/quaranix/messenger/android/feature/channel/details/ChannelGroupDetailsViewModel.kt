package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import app.chat.ChatChannel
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import app.community.TranslationsRepository
import app.content.ChannelRepository
import app.errors.ErrorViewModel
import app.json.SessionStore
import io.reactivex.Scheduler
import store.ChannelInfoLoader
import store.PermissionManager

/**
 * The details of a group chat: its name, which admins may change, and its members.
 */
class ChannelGroupDetailsViewModel(
    scheduler: Scheduler,
    channelRepository: ChannelRepository,
    errorViewModel: ErrorViewModel,
    sessionStore: SessionStore,
    channelInfoLoader: ChannelInfoLoader,
    permissionManager: PermissionManager,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
) : ChannelDetailsViewModel(scheduler, channelRepository, errorViewModel, sessionStore, channelInfoLoader, permissionManager, translationsRepository, savedStateHandle) {

    /** The name typed into the group name field. */
    var groupName: String = ""

    /** The group chat as the backend gives it: its name, its members and its admins. */
    val channel: LiveData<ChatChannel?> = liveData(channelInfoLoader.dispatcher) {
        val response = try {
            channelInfoLoader.api.getChannelDeferred(channelId)
        } catch (e: Exception) {
            errorViewModel.handleError(e)
            return@liveData
        }
        val body = response.body()?.takeIf { response.isSuccessful }
        emit(body?.let { channel ->
            val members = channel.members.orEmpty().filter { it.active && !it.deleted }
            ChatChannel(
                id = channel.id,
                name = channel.name,
                type = if (channel.type == ChannelType.GROUP.name) ChannelType.GROUP else ChannelType.SINGLE,
                adminIds = members.filter { it.role == UserRole.ADMIN }.map { it.user.id },
                memberIds = members.map { it.user.id },
                muted = channel.muted,
            )
        })
        // After the channel, so the member rows know the admins.
        body?.let { channel -> memberContacts.postValue(channel.members.orEmpty().filter { it.active && !it.deleted }.map { it.user.toContact() }) }
    }

    /** The members of the group as colleagues, in the order the backend lists them. */
    val memberContacts = androidx.lifecycle.MutableLiveData<List<app.model.Contact>>()

    /** Saves [groupName] as the name of [channel], keeping its members; [done] runs once saved. */
    fun saveName(channel: ChatChannel, done: () -> Unit) {
        val others = channel.memberIds.orEmpty().filter { it != sessionStore.userId }.map { app.model.Contact(it, "") }
        disposables.add(channelRepository.updateChannel(channelId, others, groupName).observeOn(scheduler)
            .subscribe({ done() }, { errorViewModel.handleError(it) }))
    }

    /** Mutes the group for the user, or unmutes it; [done] gets whether it is muted now. */
    fun toggleMute(done: (Boolean) -> Unit) {
        disposables.add(channelRepository.toggleMute(channelId, sessionStore.userId).observeOn(scheduler)
            .subscribe({ channel -> done((channel as com.quaranix.messenger.android.io.model.receive.ChannelResponse).muted) }, { errorViewModel.handleError(it) }))
    }

    /** Makes [memberId] an admin of the group; [done] runs once the backend took it. */
    fun makeAdmin(memberId: String, done: () -> Unit) {
        disposables.add(channelRepository.updateUserRole(channelId, app.model.Contact(memberId, ""), com.quaranix.messenger.android.io.model.UserRole.ADMIN)
            .observeOn(scheduler).subscribe({ done() }, { errorViewModel.handleError(it) }))
    }

    /** Removes [memberId] from the group; [done] runs once the backend took it. */
    fun removeMember(memberId: String, done: () -> Unit) {
        disposables.add(channelRepository.removeUser(channelId, memberId).observeOn(scheduler)
            .subscribe({ done() }, { errorViewModel.handleError(it) }))
    }

    /** Loads the members again, e.g. after one was removed. */
    fun reloadMembers() {
        viewModelScope.launch(channelInfoLoader.dispatcher) {
            try {
                val channel = channelInfoLoader.api.getChannelDeferred(channelId).body() ?: return@launch
                memberContacts.postValue(channel.members.orEmpty().filter { it.active && !it.deleted }.map { it.user.toContact() })
            } catch (e: Exception) {
                errorViewModel.handleError(e)
            }
        }
    }
}
