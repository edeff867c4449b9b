package com.quaranix.messenger.android.feature.channel

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.databinding.ActivityChannelBinding
import app.ui.handlers.BaseActivity
import com.quaranix.miko.engage.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.recyclerview.widget.LinearLayoutManager
import app.json.getUserId

/**
 * The chat with one colleague: the channel's name in the toolbar, its messages and the unread
 * count, and the composer. The channel comes as the "channelId" extra.
 */
open class SingleChannelActivity : BaseActivity(R.layout.activity_channel) {

    internal val viewModel: ChannelViewModel by viewModels()

    val binding: ActivityChannelBinding by lazy { ActivityChannelBinding(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)) }

    private val disposables = CompositeDisposable()

    val channelId: String get() = intent.getStringExtra(EXTRA_CHANNEL_ID).orEmpty()

    /** The id of the channel on screen, which the app marks as the active one while it is shown. */
    fun currentChannelId(): String = channelId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The name of a group chat opens the group's details.
        binding.toolbarContent.setOnClickListener {
            if (this is GroupChannelActivity) {
                startActivity(android.content.Intent(this, com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity::class.java)
                    .putExtra(EXTRA_CHANNEL_ID, channelId))
            }
        }
        binding.loadingIndicator.isVisible = true
        // Opened for a colleague (the "contactId" extra): the chat with them is opened in place.
        val contactId = intent.getStringExtra(EXTRA_CONTACT_ID)
        if (channelId.isEmpty() && contactId != null) {
            disposables.add(viewModel.singleChannelWith(contactId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ channel ->
                    startActivity(android.content.Intent(this, SingleChannelActivity::class.java).putExtra(EXTRA_CHANNEL_ID, channel.id))
                    finish()
                }, { error -> handleError(error) }))
            return
        }
        disposables.add(
            viewModel.loadChannel(channelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ channel ->
                    binding.loadingIndicator.isVisible = false
                    binding.channelToolbarTitle.text = channel.name.orEmpty()
                }, { error ->
                    binding.loadingIndicator.isVisible = false
                    handleError(error)
                })
        )
        // A chat with one colleague is named after them.
        viewModel.getChannelWithContacts(channelId).observe(this) { details ->
            val partner = details.contacts.singleOrNull { it.id != viewModel.sharedPrefsStorage.getUserId() }
            if (details.channel.name.isNullOrEmpty() && partner != null) {
                binding.channelToolbarTitle.text = partner.displayName.orEmpty()
                binding.chatBox.chatPartnerName = partner.displayName.orEmpty()
            }
        }
        viewModel.unreadCount.observe(this) { count ->
            binding.scrollToUnreadCountView.unreadCount = (count as? Number)?.toInt() ?: 0
        }
        val userId = viewModel.sharedPrefsStorage.getUserId()
        val adapter = MessagesAdapter(userId) { message -> viewModel.deleteMessage(message) }
        binding.messageListView.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.messageListView.adapter = adapter
        viewModel.messages.observe(this) { messages ->
            adapter.submitList(messages)
            viewModel.loadAttachmentNames(messages)
            binding.emptyStateView.isVisible = messages.isEmpty()
        }
        viewModel.attachmentNames.observe(this) { names ->
            adapter.attachmentNames = names
            adapter.notifyDataSetChanged()
        }
        // The composer's attach button picks files; each is uploaded and sent as a message.
        binding.chatBox.findViewById<android.view.View>(R.id.attachButton).setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).addCategory(android.content.Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICK_FILE)
        }
        // The send button posts the typed text; blank text is not sent.
        val input = binding.chatBox.binding.messageInput
        binding.chatBox.binding.sendButton.setOnClickListener {
            val text = input.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                viewModel.sendText(text)
                input.setText("")
            }
        }
        // What was shared into this chat from another app: the text waits in the input to be sent,
        // the files are uploaded.
        if (savedInstanceState == null) intent.getStringExtra(android.content.Intent.EXTRA_TEXT)?.let { input.setText(it) }
        if (savedInstanceState == null) intent.getParcelableArrayListExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)?.forEach { viewModel.uploadFile(false, it) }
        // The channel counts as read each time the chat is left.
        val readEvents = chat.EventStatusMappings()
        disposables.add(readEvents.subject.subscribe { viewModel.markRead(it) })
        ChannelReadPutter(channelId, this, readEvents, viewModel.sharedPrefsStorage)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_FILE || resultCode != RESULT_OK || data == null) return
        val clips = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
        (clips ?: listOfNotNull(data.data)).forEach { viewModel.uploadFile(false, it) }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "channelId"
        const val EXTRA_CONTACT_ID = "contactId"
        const val REQUEST_PICK_FILE = 1

        /** Version of the screen's saved state; read by the observers of the chat. */
        const val STABILITY = 0
    }
}
