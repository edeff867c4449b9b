/*
 * Wraps the channel calls of the messaging API and keeps local storage in step with what the
 * server returns. Most methods build an Rx chain. The API source is flat-mapped through a
 * MultiFunction mapper wrapped in RxFunctionAdapter. A success or completion hook then runs with
 * this repository passed in: a FunctionConsumer around ContactsSyncer, or a DispatchTask. The
 * hooks run only when the caller subscribes and the chain succeeds. sendMessage is the one suspend
 * path: it posts a message with its uploaded attachments, stores the server's answer through the
 * message DAO and clears local previews for the message's attachments.
 */
package app.content

import app.community.BaseRepository
import app.dialog.RxFunctionAdapter
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.model.Contact
import app.model.Message
import channel.ChannelDaoWrapper
import app.database.MessageDaoWrapper
import app.sync.DispatchTask
import app.sync.FunctionConsumer
import app.sync.MultiFunction
import app.sync.PreviewManager
import app.messaging.MessageWithUploads
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.model.send.CreateChannelRequest
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import com.quaranix.messenger.android.io.model.send.UpdateChannelRequest
import com.quaranix.messenger.android.io.model.send.UpdateUserRoleRequest
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import app.model.toContact
import app.model.toMessage

class ChannelRepository(val sharedPrefsStorage: SessionStore,
                        val api: CoyoApiInterface,
                        val messageDao: MessageDaoWrapper,
                        @JvmField
                        val channelDao: ChannelDaoWrapper,
                        val previewManager: PreviewManager,
                        errorHandler: ErrorViewModel) :
        BaseRepository(errorHandler) {

    /** Opens a load of a channel; the caller closes it when the load is over. */
    fun openSession(): ChannelSession = ChannelSession(this)

    /**
     * The result is star-projected, so callers see success only as an untyped value; the
     * ContactsSyncer hook runs after the mapper and only on success.
     */
    fun toggleMute(channelId: String, userId: String): SingleDoOnSuccess<*> {
        val mapped = SingleFlatMap(
                api.muteOrUnmuteChannel(channelId, userId),
                RxFunctionAdapter(13, MultiFunction.mutedChannelMapper),
                )
        return SingleDoOnSuccess(mapped, FunctionConsumer(11, ContactsSyncer(this, 6)))
    }

    fun createSingleChannel(contact: Contact): SingleDoOnSuccess<*> {
        // The sender is the signed-in user id from the session store, the second field is null,
        // and the member list holds only this contact's id.
        val request = CreateChannelRequest(sharedPrefsStorage.userId, null, ChannelType.SINGLE, listOf(contact.id))
        val mapped = SingleFlatMap(
                api.createChannel(request),
                RxFunctionAdapter(12, MultiFunction.createdChannelMapper),
                )
        return SingleDoOnSuccess(mapped, FunctionConsumer(10, ContactsSyncer(this, 4)))
    }

    fun updateChannel(channelId: String, contacts: List<Contact>, channelName: String): SingleDoOnSuccess<*> {
        // The caller's list is copied so it is not changed, and the current user is appended with
        // an empty second field so their id is sent too; two picked contacts give three ids, the
        // user's last, and a user already in the list is sent twice.
        val mutableContacts = contacts.toMutableList()
        val selfContact = Contact(sharedPrefsStorage.userId, "")
        mutableContacts.add(selfContact)
        val request = UpdateChannelRequest(channelName, contactIds(mutableContacts))
        val mapped = SingleFlatMap(
                api.updateChannel(channelId, request),
                RxFunctionAdapter(8, MultiFunction.updatedChannelMapper),
                )
        return SingleDoOnSuccess(mapped, FunctionConsumer(7, ContactsSyncer(this, 9)))
    }

    fun removeUser(channelId: String, userId: String): Completable {
        val mapped = MaybeFlatMapCompletable(
                api.removeUser(channelId, userId),
                RxFunctionAdapter(11, MultiFunction.removedUserMapper))
        // By Rx rules an empty Maybe also ends in completion, so DispatchTask runs both when the
        // user was removed and when nothing was emitted.
        return mapped.doOnComplete(DispatchTask(this, 1, channelId))
    }

    suspend fun sendMessage(messageWithUploads: MessageWithUploads): Message {
        val channelId = messageWithUploads.message.channelId
        val messageId = messageWithUploads.message.id
        val text = messageWithUploads.message.text
        // A null text is sent as empty-string message data, never as a missing field.
        val firstPart = text?.let { SendMessageRequest.MessageData(it) } ?: SendMessageRequest.MessageData("")

        // Attachments lacking an object id, mime type or hash are dropped silently instead of
        // failing the send; the request takes them in the order object id, hash, mime type.
        val filteredAttachments = messageWithUploads.attachments.filter {
            val upload = it.attachment
            upload.objectId != null && upload.mimeType != null && upload.sha256 != null
        }
        val mappedAttachments = filteredAttachments.map {
            val upload = it.attachment
            SendMessageRequest.Attachment(
                    upload.objectId ?: "", upload.sha256 ?: "", upload.mimeType ?: "")
        }
        val messageRequest = SendMessageRequest(messageId, firstPart, mappedAttachments)
        val response = api.postSingleMessage(channelId, messageRequest)
        val messageResponse = response.body()
        // A failing status and a successful status with an empty body both end in
        // UnsuccessfulRequestException; network exceptions from the call propagate unchanged.
        if (response.isSuccessful && messageResponse != null) {
            val coreMessage = messageResponse.toMessage()
            // The stored attachments come from the server response, not the local uploads, each
            // tagged with the response's channel id; a missing list becomes empty.
            val coreAttachments = messageResponse.attachmentResponse?.map {
                it.toAttachment(messageResponse.channelId)
            } ?: listOf()
            val messagesAndAttachments = mapOf(Pair(coreMessage, coreAttachments))
            val coreUser = messageResponse.contactResponse?.toContact() ?: Contact.UNKNOWN
            // One message goes in, so index 0 is its saved form; the sender falls back to
            // Contact.UNKNOWN when the response has none.
            val coreMessageWithAttachments = messageDao.saveMessages(listOf(coreUser), messagesAndAttachments)[0]
            // The check uses the unfiltered uploads, so previews are cleared even when every
            // upload was dropped; the lookup reads the attachments just saved under this message
            // id.
            if (!messageWithUploads.attachments.isEmpty()) {
                messageDao.attachmentDao.findByMessageId(messageId).forEach {
                    previewManager.removePreview(channelId, it.objectId)
                }
            }
            return coreMessageWithAttachments
        } else {
            throw UnsuccessfulRequestException
        }
    }

    fun updateUserRole(channelId: String, contact: Contact, role: UserRole): SingleDoOnSuccess<*> {
        val request = UpdateUserRoleRequest(role)
        val mapped = SingleFlatMap(
                api.updateUserRole(channelId, contact.id, request),
                RxFunctionAdapter(9, MultiFunction.updatedRoleMapper),
                )
        return SingleDoOnSuccess(mapped, FunctionConsumer(8, ContactsSyncer(this, 7)))
    }

    companion object {

        /**
         * Keeps input order and duplicates; an empty list gives an empty result, and the list is
         * pre-sized to the contact count.
         */
        fun contactIds(contacts: List<Contact>): ArrayList<String> {
            val ids = ArrayList<String>(contacts.size)
            for (contact in contacts) {
                ids.add(contact.id)
            }
            return ids
        }
    }
}
