/*
 * Feeds a paged timeline into a RecyclerView, optionally led by a create-item card at position 0.
 * Lists arrive through submitList and go to an AsyncPagedListDiffer. getItem, getItemCount,
 * getItemId and getItemViewType all read from that differ, with a one-slot shift whenever
 * timelinePermissions.showCreateItem is true. onCreateViewHolder turns each view type into a
 * matching binding and holder, giving it the listener roles and shared loaders it needs;
 * onBindViewHolder then gives the holder the item at its position. The secondary constructor
 * builds everything from one TimelineFragment, which plays every listener role, and adds a live
 * source for the signed-in user shown on the create-item card.
 */
package com.quaranix.messenger.android.feature.home.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import app.json.TimelineItemData
import timeline.BaseTimelineItemViewHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.toLiveData
import app.json.getUserId
import io.reactivex.BackpressureStrategy
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import app.json.SelectedItem
import app.json.SessionStore
import app.community.TranslationsRepository
import timeline.TimelineItemDiff as BookmarkListItem
import app.main.BaseUrlResolver
import app.timeline.details.TimelineAttachmentAdapter
import app.databinding.TimelineBlogBinding
import app.databinding.TimelineCreateItemBinding
import app.databinding.TimelineItemBinding
import app.databinding.TimelinePageBinding
import app.databinding.TimelinePostBinding
import app.databinding.TimelinePostBindingBase
import app.databinding.TimelineSharedEventBinding
import app.databinding.ViewTimelineBinding
import app.databinding.ViewTimelineWikiAndSocialBindingBase
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import com.quaranix.messenger.android.util.BasePagedListAdapter
import decoration.SpacingItemDecoration
import gallery.OnClickPhotoGalleryListener
import image.ImageLoader
import links.LinkMessageClickedHandler
import media.OnClickOpenImageListener
import news.NewsViewHolder
import timeline.AuthorClickListener
import timeline.BlogViewHolder
import timeline.CreateItemViewHolder
import timeline.DetailFragment
import timeline.EventViewHolder
import timeline.InsightsSurveyViewHolder
import timeline.ListFragment
import timeline.MarkAsReadListener
import timeline.MoreOptionsCallback
import timeline.OnClickBookmarkItemListener
import timeline.OnClickOpenFilePickerListener
import timeline.OnClickOpenImagePickerListener
import timeline.OnClickSubscriptionListener
import timeline.OnClickTimelineItemListener
import timeline.OnClickTranslateListener
import timeline.OnLikeTimelineItemListener
import timeline.PostViewHolder
import timeline.SharedPostViewHolder
import timeline.TimelineFragment
import timeline.TimelineItemViewHolder
import repository.TimelinePermissions
import timeline.AdapterUpdateCallback
import timeline.OnClickTimelineCreateItemListener

/**
 * Every listener parameter is typed TimelineFragment and is narrowed to a listener interface in
 * the fields below, so the fragment must implement each of those interfaces; lifecycleOwner and
 * DIFF_CALLBACK go to the base adapter.
 */
class TimelineAdapter(
    private val imageLoader: ImageLoader,
    private val coilImageLoader: coil.ImageLoader,
    private val imageUrlFormatter: BaseUrlResolver,
    private val sharedPrefsStorage: SessionStore,
    private val translationsRepository: TranslationsRepository,
    private val markwon: io.noties.markwon.Markwon,
    lifecycleOwner: TimelineFragment,
    user: MediatorLiveData<*>,
    onClickTimelineItem: TimelineFragment,
    onClickTimelineCreateItem: TimelineFragment,
    onClickMarkAsReadHeader: TimelineFragment,
    linkMessageClickedHandler: TimelineFragment,
    onClickPhotoGallery: TimelineFragment,
    openImageHandler: TimelineFragment,
    onLikeTimelineItem: TimelineFragment,
    onClickOpenFilePicker: TimelineFragment,
    onClickOpenImagePicker: TimelineFragment,
    onClickTimelineItemAuthor: TimelineFragment,
    onClickSubscription: TimelineFragment,
    spacingItemDecoration: SpacingItemDecoration,
    private val timelinePermissions: TimelinePermissions,
    moreOptionsCallback: TimelineFragment,
    onClickBookmarkItem: TimelineFragment,
    onClickTranslate: TimelineFragment,
) : BasePagedListAdapter<SelectedItem, NewsViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    /**
     * Only the create-item card reads this, and it gets it when the card is created; the source
     * built by the secondary constructor sets it to the first matching contact.
     */
    private val user: LiveData<*> = user
    /**
     * Public, unlike the other listener fields. Most branches of onCreateViewHolder route card
     * taps to it, and it is also passed straight into the wiki, event and page holders.
     */
    val onClickTimelineItem: OnClickTimelineItemListener = onClickTimelineItem
    /**
     * Each of these fields narrows the same fragment to one listener role, and each holder
     * receives only the roles its constructor takes.
     */
    private val onClickTimelineCreateItem: OnClickTimelineCreateItemListener = onClickTimelineCreateItem
    private val onClickMarkAsReadHeader: MarkAsReadListener = onClickMarkAsReadHeader
    private val linkMessageClickedHandler: LinkMessageClickedHandler = linkMessageClickedHandler
    private val onClickPhotoGallery: OnClickPhotoGalleryListener = onClickPhotoGallery
    private val openImageHandler: OnClickOpenImageListener = openImageHandler
    private val onLikeTimelineItem: OnLikeTimelineItemListener = onLikeTimelineItem
    private val onClickOpenFilePicker: OnClickOpenFilePickerListener = onClickOpenFilePicker
    private val onClickOpenImagePicker: OnClickOpenImagePickerListener = onClickOpenImagePicker
    private val onClickTimelineItemAuthor: AuthorClickListener = onClickTimelineItemAuthor
    private val onClickSubscription: OnClickSubscriptionListener = onClickSubscription
    /**
     * One decoration instance is added to every attachment list created by the post and
     * shared-post branches, so the same spacing applies to all of them.
     */
    private val spacingItemDecoration: RecyclerView.ItemDecoration = spacingItemDecoration
    private val moreOptionsCallback: MoreOptionsCallback = moreOptionsCallback
    private val onClickBookmarkItem: OnClickBookmarkItemListener = onClickBookmarkItem
    private val onClickTranslate: OnClickTranslateListener = onClickTranslate

    private val recyclerViewCallback = AdapterListUpdateCallback(this)
    /**
     * Holds the current paged list; submitList writes to it, and getItem, getItemCount, getItemId
     * and getItemViewType read through it, so every adapter position is worked out against this
     * differ.
     */
    private val pagedListDiffer: AsyncPagedListDiffer<SelectedItem>

    /**
     * The adapter of [fragment]'s timeline: the fragment handles every listener, its injected loaders and settings
     * draw the items.
     */
    constructor(fragment: TimelineFragment) : this(
        fragment.imageLoader,
        fragment.coilImageLoader,
        fragment.imageUrlFormatter,
        fragment.itemFactory,
        fragment.translationsRepository,
        fragment.markwon,
        fragment,
        // The signed-in user, as the contact store holds them, for the card on top.
        MediatorLiveData<Any>().apply {
            // Looks up the contact entries for the user id read from the session store; the stream
            // is turned into a Flowable with LATEST backpressure, so only the newest unconsumed
            // emission is kept if the LiveData side lags.
            val own = fragment.viewModel.contactRepository.observeAuthor(fragment.itemFactory.getUserId())
            // An empty contact list leaves the value as it was, so the card keeps the last known
            // user or stays unset. Under LiveData rules the mediator only observes this source,
            // and so only subscribes, while it has an active observer.
            addSource(own.toFlowable(BackpressureStrategy.LATEST).toLiveData()) { contacts -> contacts.firstOrNull()?.let { value = it } }
        },
        fragment, fragment, fragment, fragment, fragment, fragment, fragment, fragment, fragment, fragment, fragment,
        SpacingItemDecoration(),
        fragment.timelinePermissions,
        fragment, fragment, fragment,
    )

    /**
     * Sends the list to the adapter's own differ, which diffs on a background executor and reports
     * changes through AdapterUpdateCallback; the null second argument means nothing runs once the
     * new list is committed. A null list clears the timeline, leaving only the header slot, if
     * any.
     */
    override fun submitList(list: PagedList<SelectedItem>?) {
        pagedListDiffer.submitList(list, null)
    }

    /**
     * Runs after the property initializers above, so pagedListDiffer is set before any list can
     * arrive; the same DIFF_CALLBACK given to the base class decides item and content equality
     * here, and changes go to AdapterUpdateCallback rather than to a plain adapter callback.
     */
    init {
        val callback = AdapterUpdateCallback(this)
        pagedListDiffer = AsyncPagedListDiffer(
            callback,
            AsyncDifferConfig.Builder(DIFF_CALLBACK).build()
        )
    }
    // When the create-item header is shown it takes position 0, so list positions are shifted by one.
    override fun getItem(position: Int) : SelectedItem? = pagedListDiffer.getItem(position - if (timelinePermissions.showCreateItem) 1 else 0)

    override fun getItemCount(): Int {
        // Prefers the snapshot and falls back to the paged list, and only when both are null is the list treated as empty.
        val list = pagedListDiffer.currentList
        // Example: 20 loaded items with the header shown gives 21; a null list gives 1 with the
        // header shown and 0 without it.
        return (list?.size ?: 0) + if (timelinePermissions.showCreateItem) 1 else 0
    }

    override fun getItemId(position: Int): Long {
       // The header gets the fixed id -1. Other rows use the hash of their item id, widened to
       // Long. A row whose item is still a null placeholder, or has no id, gets 0.
       return if (position == 0 && timelinePermissions.showCreateItem) -1L
        else getItem(position)
            ?.item
            ?.id
           ?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemViewType(position: Int): Int {
       // Position 0 is tested before getItem, so the header never triggers a lookup at index -1.
       return if (position == 0 && timelinePermissions.showCreateItem) TimelineItemType.CREATE_ITEM.value
    else {
        val item = getItem(position)?.item
        // Items with type value 1 are split by sharedItem: null gives the plain post layout,
        // non-null the shared-post layout. Any other type passes its own value through, and a null
        // item or type falls back to POST, so placeholders inflate a post card.
        return if (item?.type?.value == 1) {
            if (item.sharedItem == null) TimelineItemType.POST.value
            else TimelineItemType.SHARED_POST.value
        } else item?.type?.value ?: TimelineItemType.POST.value
    }
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // The header holder is bound with null because it shows no list entry; every other holder
        // gets the shifted item, which may be null for a placeholder that hasn't loaded.
        if(holder is CreateItemViewHolder) holder.bind(null) else holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        // Each branch inflates its binding without attaching it to parent, since RecyclerView
        // attaches the row itself, and yields a holder; any view type no branch matches gets a
        // plain post card.
        val newsViewHolder: NewsViewHolder = when {
            viewType == TimelineItemType.CREATE_ITEM.value -> {
                val binding = TimelineCreateItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                // Ties the binding's LiveData expressions to the lifecycle found on parent's view
                // tree; only this branch and the POST branch set a lifecycle owner.
                binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
                // A tap only signals a create request and carries no item.
                CreateItemViewHolder(binding, imageLoader, user, onClickOpenFilePicker, onClickOpenImagePicker, translationsRepository).bindClickUntilResume {
                    onClickTimelineCreateItem.onClick()
                }
            }

            viewType == TimelineItemType.POST.value -> {
                val binding = TimelinePostBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
                // Each post holder gets its own attachment adapter, inside a nested list that uses
                // a non-scrolling layout manager and the shared spacing decoration.
                val attachmentAdapter = TimelineAttachmentAdapter(imageLoader, linkMessageClickedHandler)
                binding.attachments.recyclerView.apply {
                    layoutManager =
                        NonScrollingLinearLayoutManager(binding.root.context)
                    addItemDecoration(spacingItemDecoration)
                    adapter = attachmentAdapter
                }
                // item?.let drops taps on a null item; otherwise the tapped item reaches
                // onClickTimelineItem.
                PostViewHolder(
                    binding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickPhotoGallery,
                    onClickTimelineItemAuthor,
                    markwon,
                    onLikeTimelineItem,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    translationsRepository,
                    onClickBookmarkItem,
                    onClickTranslate).bindClickUntilResume { item ->  item?.let { onClickTimelineItem.onClick(item) } }
            }

            // This branch gives survey holders no tap binding and no lifecycle owner; they receive
            // the read, like, author, subscription, options and bookmark listeners directly.
            viewType == TimelineItemType.INSIGHTS_SURVEY.value -> {
                val binding = TimelinePostBindingBase.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                InsightsSurveyViewHolder(
                    binding,
                    imageLoader,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickTimelineItemAuthor,
                    onLikeTimelineItem,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    translationsRepository,
                    onClickBookmarkItem,
                    sharedPrefsStorage
                )
            }

            viewType == TimelineItemType.SHARED_POST.value -> {
                val binding =
                    ViewTimelineBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                val attachmentAdapter = TimelineAttachmentAdapter(imageLoader, linkMessageClickedHandler)
                // The attachment list sits inside the nested sharedEvent binding, and its layout
                // manager takes parent's context rather than the binding root's.
                binding.sharedEvent.attachments.recyclerView.apply {
                    layoutManager =
                        NonScrollingLinearLayoutManager(parent.context)
                    addItemDecoration(spacingItemDecoration)
                    adapter = attachmentAdapter
                }

                SharedPostViewHolder(binding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickPhotoGallery,
                    onClickTimelineItemAuthor,
                    onClickSubscription,
                    markwon,
                    onLikeTimelineItem,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem,
                    translationsRepository,
                    onClickTranslate)
                    .bindClickUntilResume { item ->  item?.let { onClickTimelineItem.onClick(item) } }

            }
            viewType == TimelineItemType.WIKI.value -> {
                val binding = ViewTimelineWikiAndSocialBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Wiki items use ListFragment as their holder, which gets onClickTimelineItem
                // directly as well as through the resume-based tap binding.
                ListFragment(
                    binding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickTimelineItemAuthor,
                    onClickTimelineItem,
                    onClickSubscription,
                    markwon,
                    onLikeTimelineItem,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem).bindClickUntilResume { item ->  item?.let { onClickTimelineItem.onClick(item) } }

            }
            viewType == TimelineItemType.EVENT.value -> {
                val binding = TimelineSharedEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Event holders get onClickTimelineItem as a constructor argument and no tap
                // binding from this adapter.
                EventViewHolder(
                    binding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    markwon,
                    onLikeTimelineItem,
                    onClickTimelineItem,
                    onClickTimelineItemAuthor,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem
                )
            }
            // Page and community items share one layout and one holder type, so both render the
            // same way.
            viewType == TimelineItemType.PAGE.value ||
                    viewType == TimelineItemType.COMMUNITY.value-> {
                val binding = TimelinePageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DetailFragment(
                    binding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickTimelineItemAuthor,
                    markwon,
                    onLikeTimelineItem,
                    onClickTimelineItem,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem).bindClickUntilResume { item ->  item?.let { onClickTimelineItem.onClick(item) } }
            }

            viewType == TimelineItemType.BLOG.value -> {
                val binding = TimelineBlogBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BlogViewHolder(
                    binding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickTimelineItemAuthor,
                    onClickSubscription,
                    markwon,
                    onLikeTimelineItem,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem
                ).apply {
                    // Blog cards use a plain click listener instead of bindClickUntilResume, so
                    // lifecycle events don't affect their taps; the item is read when the tap
                    // happens, and a null item is ignored.
                    itemView.setOnClickListener {
                        this.getItem()?.item?.let { item -> onClickTimelineItem.onClick(item) }
                    }
                }

            }

            viewType == TimelineItemType.STORY_POST.value -> {
                val binding = TimelineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Story posts get the only holder given imageUrlFormatter and the Coil loader,
                // along with openImageHandler.
                TimelineItemViewHolder(binding,
                    openImageHandler,
                    moreOptionsCallback,onClickTimelineItemAuthor,
                     onClickTimelineItem,
                    onClickTranslate,onLikeTimelineItem, onClickSubscription, timelinePermissions,
                    sharedPrefsStorage,linkMessageClickedHandler, imageUrlFormatter, coilImageLoader, onClickBookmarkItem, translationsRepository)
                    .bindClickUntilResume { item ->  item?.let { onClickTimelineItem.onClick(item) } }

            }

            else -> {
                // Unlike the POST branch, this fallback sets no lifecycle owner and does not
                // configure the attachments list.
                val binding = TimelinePostBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                PostViewHolder(
                    binding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickPhotoGallery,
                    onClickTimelineItemAuthor,
                    markwon,
                    onLikeTimelineItem,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    translationsRepository,
                    onClickBookmarkItem,
                    onClickTranslate).bindClickUntilResume { item ->  item?.let { onClickTimelineItem.onClick(item) } }
            }
        }
        return newsViewHolder
    }

    /**
     * Releases the composition of any holder whose root view is a ComposeView when it is recycled;
     * other holders need nothing here.
     */
    override fun onViewRecycled(holder: NewsViewHolder) {
        (holder.itemView as? ComposeView)?.disposeComposition()
        }

    /**
     * A tap on the create-item card runs [onClick]; clicks reopen on the next resume.
     */
    private fun CreateItemViewHolder.bindClickUntilResume(onClick: () -> Unit): CreateItemViewHolder {
        (this as NewsViewHolder).bindClickUntilDestroy({ onClick() }, listOf(Lifecycle.Event.ON_RESUME))
        // Returns the holder itself so the call can end a branch of the when in
        // onCreateViewHolder.
        return this
    }

    /**
     * A tap on an item hands the item bound at that moment to [onClick]; clicks reopen on the next resume.
     */
    private fun <H : BaseTimelineItemViewHolder> H.bindClickUntilResume(onClick: (TimelineItemData?) -> Unit): H {
        // The event list holds only ON_RESUME. A null item is passed on unfiltered, and each
        // caller in onCreateViewHolder drops it with item?.let.
        bindClickUntilDestroy({ onClick(getItem()?.item) }, listOf(Lifecycle.Event.ON_RESUME))
        return this
    }

    companion object {
        /**
         * BookmarkListItem is the import alias of TimelineItemDiff. The one instance serves both
         * the base adapter and the differ built in init, and it lives in the companion so it
         * exists before the primary constructor calls super.
         */
        val DIFF_CALLBACK = BookmarkListItem()
    }
}
