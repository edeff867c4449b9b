package app.observers

/**
 * A loading state of any value type.
 */
typealias AnyResource = app.community.Resource<*>

/**
 * A backend response of any body type.
 */
typealias AnyApiResponse = retrofit2.Response<*>

/**
 * The empty state of the news list.
 */
val app.databinding.NewsFragmentBinding.emptyView: app.databinding.TimelineEmptyStateBinding
    get() = newsEmptyState

/** The name field of a group channel. */
val app.databinding.ChannelDetailsBindingBase.groupNameInput: com.google.android.material.textfield.TextInputEditText
    get() = channelNameInput

/** The layout around the name field of a group channel. */
val app.databinding.ChannelDetailsBindingBase.groupNameLayout: com.google.android.material.textfield.TextInputLayout
    get() = textInputLayout

/** The frame a profile's feeds are shown in, below its header. */
val app.databinding.ActivityContactDetailsBinding.feedsContainer: android.widget.FrameLayout
    get() = footerFrame

/** The frame a page's feeds are shown in, below its header. */
val app.databinding.ActivityCybeTorBinding.feedsContainer: android.widget.FrameLayout
    get() = contentFrame

/** The page's avatar in its header. */
val app.databinding.ActivityCybeTorBinding.avatar: androidx.appcompat.widget.AppCompatImageView
    get() = backImage

/** The initials shown in place of a page's avatar while it has none. */
val app.databinding.ActivityCybeTorBinding.avatarPlaceholder: android.view.View
    get() = root.findViewById(com.quaranix.miko.engage.android.R.id.pageImageReplacement)

/** The page's cover image. */
val app.databinding.ActivityCybeTorBinding.coverImage: androidx.appcompat.widget.AppCompatImageView
    get() = headerImage

/** What a page without a cover shows in its place. */
val app.databinding.ActivityCybeTorBinding.coverPlaceholder: android.view.View
    get() = separator

/** The shade over a page's cover, which keeps the title readable. */
val app.databinding.ActivityCybeTorBinding.coverOverlay: android.view.View
    get() = headerOverlay

/** The subscribe button of a page. */
val app.databinding.ActivityCybeTorBinding.subscribeButton: android.widget.TextView
    get() = subscribeLabel

/** Shows [list], a page list handed on without its item type, whose items are this adapter's. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> androidx.paging.PagedListAdapter<T, *>.submitList(list: androidx.paging.PagedList<*>?) =
    submitList(list as androidx.paging.PagedList<T>?)

/** The message box of a chat. */
val app.databinding.ChannelBindingBase.messageComposer: com.quaranix.messenger.android.views.ChatBoxView
    get() = chatBox

/** Puts [message] into the message box, e.g. the draft kept for the chat. */
fun com.quaranix.messenger.android.views.ChatBoxView.setMessage(message: String) {
    binding.messageInput.setText(message)
    binding.messageInput.setSelection(message.length)
}

/** The list of the languages to pick from. */
val app.databinding.ActivityLanguageBinding.languageList: androidx.recyclerview.widget.RecyclerView
    get() = recyclerView

/** The button that downloads an attachment. */
val app.databinding.AttachmentDocItemBinding.downloadIcon: android.widget.ImageView
    get() = attachmentAction

/** The mark of a failed download, tapped to try again. */
val app.databinding.AttachmentDocItemBinding.retryIcon: android.widget.ImageView
    get() = attachmentDownloadFailed

/** The button that opens a downloaded attachment. */
val app.databinding.AttachmentDocItemBinding.openIcon: android.widget.ImageView
    get() = viewAttachmentButton
