/*
 * Lets the user change which contacts belong to a group channel and save that change. It reuses
 * the contact list screen it inherits, supplying that screen's adapters and layout manager from
 * lazily built values and its list view model from contactsViewModel. Ticking contacts raises
 * binding.selectionChanged, which reveals a hidden save menu item. Tapping save calls
 * updateChannel2, which sends the chosen members, the channel id and the group name to the channel
 * repository through an RxJava Single. The outcome comes back to the screen through
 * manageViewModel.channelUpdated, which is observed from onCreate.
 */
package app.messenger.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ChannelCallback
import app.content.DbQueryUtil
import app.feeds.ResultCallback
import app.di2.SearchListFactory
import images.ImageLoader
import app.observers.ObserverAdapter
import app.reactive.ChannelSource
import app.search.filter.SearchListViewModel
import app.search.filter.ContactsListFragment
import app.viewmodel.ExtrasProducer
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.quaranix.miko.engage.android.R
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver

public class ManageGroupChannelContactsListFragment : ContactsListFragment() {
    lateinit var baseManageGroupChannelContactsListViewModelFactory: SearchListFactory

    lateinit var imageLoader: ImageLoader

    /**
     * Each lazy value is built on first read, so channelId and groupName are only resolved when a
     * save happens.
     */
    private val channelId: Lazy<String> = lazy(SyncTaskBase(this, 0))

    private val groupName: Lazy<String> = lazy(SyncTaskBase(this, 2))

    private val layoutManagerLazy: Lazy<LinearLayoutManager> = lazy(SyncTaskBase(this, 4))

    private val selectedAdapterLazy: Lazy<SelectedContactsAdapter> = lazy(SyncTaskBase(this, 3))

    private val contactsViewModel: SearchListViewModel by viewModels(
        factoryProducer = ExtrasProducer(this, 22, this))

    private val contactsAdapterLazy: Lazy<BaseContactsAdapter> = lazy(SyncTaskBase(this, 1))

    override val isSelectionEnabled: Boolean
        get() = false

    private val manageViewModel: ManageGroupChannelContactsListViewModel by viewModels()

    public override fun updateChannel2() {
        val manageViewModel: ManageGroupChannelContactsListViewModel = manageViewModel
        val channelId: String = this.channelId.value
        val groupName: String = this.groupName.value
        // The members sent are whatever contactItems holds at tap time; if it has no value yet, an
        // empty member list is sent.
        val members = getSearchListViewModel().contactItems.value?.map { it.contact } ?: emptyList()
        // Builds the channel update request, subscribes to it and keeps the subscription in the view model.
        val source = ChannelSource(manageViewModel, 3)
        val update = manageViewModel.channelRepository.updateChannel(channelId, members, groupName)
        val mapper = ChannelCallback(13, update)
        val onStart = ResultCallback(26, ChannelViewModelCallback(manageViewModel, 0))
        // Single.using takes a resource supplier, a function that turns the resource into the
        // Single, and a consumer that disposes the resource once the Single finishes or is
        // disposed. The third argument therefore runs at the end, despite being named onStart.
        val request: Single<Any?> = Single.using(source, mapper, onStart)
        // The first callback receives the success value, the second receives the error.
        val observer = ConsumerSingleObserver(ResultCallback(27, ChannelViewModelCallback(manageViewModel, 1)),
                ResultCallback(28, ChannelViewModelCallback(manageViewModel, 2)))
        request.subscribe(observer)
        DbQueryUtil.addDisposable(manageViewModel.disposables, observer)
    }

    public override fun getSearchListViewModel(): SearchListViewModel = contactsViewModel

    public override fun getContactsAdapter(): BaseContactsAdapter = contactsAdapterLazy.value

    public override fun getSelectedContactsAdapter(): SelectedContactsAdapter = selectedAdapterLazy.value

    public override fun getLayoutManager(): LinearLayoutManager = layoutManagerLazy.value

    public override fun onContactsSelected(selectedContacts: List<*>) {
        // The picked members are in contactItems already. Only the changed flag is raised.
        binding.selectionChanged.set(true)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, so this observer lasts from onCreate
        // until the fragment is destroyed, across any view recreations.
        manageViewModel.channelUpdated.observe(this, ObserverAdapter(this, 9))
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate: View = super.onCreateView(inflater, container, savedInstanceState)
        binding.layout.searchToolbarLayout.searchToolbar.setTitle(getString(R.string.messaging_channel_manage_participants_title))
        // The members the group has are ticked; save shows once the picks changed.
        getContactsAdapter().setSelectedContacts(contactsViewModel.contactItems.value.orEmpty().map { it.contact })
        contactsViewModel.colleagues.observe(viewLifecycleOwner) { getContactsAdapter().submitList(it) }
        contactsViewModel.contactItems.observe(viewLifecycleOwner) { items -> getSelectedContactsAdapter().submitList(items.map { it.contact }) }
        // The item starts hidden and becomes visible only once the selection flag turns true.
        val save = binding.layout.searchToolbarLayout.searchToolbar.menu.add(R.string.messaging_channel_members_save).setVisible(false)
        save.setOnMenuItemClickListener { updateChannel2(); true }
        // Copies the flag onto the item's visibility. The callback fires from set(true) in
        // onContactsSelected, and the item would hide again if the flag were set back to false.
        binding.selectionChanged.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) { save.isVisible = binding.selectionChanged.get() }
        })
        return inflate
    }
}
