/*
 * Shows the home screen's contact list and, when the feature is on, a strip of newly joined
 * colleagues placed in the home activity's shared app bar container. The view model, adapters,
 * layout managers, decorations and swipe helper are built lazily on first use and then kept for
 * the fragment's whole life. onCreate ties LiveData observers to the fragment, and each emitted
 * list or event goes to a ContactsFragmentAction chosen by mode. onViewCreated wires both lists,
 * gotActive and gotInactive show and hide the shared toolbar and app bar content as the tab
 * changes, and onDestroyView removes the strip so a recreated view adds a fresh one.
 */
package home.contacts

import android.content.Context
import android.content.Intent
import channel.ChannelActivity
import androidx.lifecycle.lifecycleScope
import app.tasks.RepositoryTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.FragmentObserver
import app.chat.ui.ViewAnimations
import app.contacts.ContactClickListener
import app.contacts.ContactsSectionDecoration
import app.contacts.ContactsViewModel
import app.deeplink.FeatureManager
import app.di2.NewColleaguesFactory
import app.gestures.SwipeGestureDetector
import app.events.compose.ActionLambda
import app.home.ClickHandler
import app.home.HomeListener
import app.home.loadNewColleagues
import images.ImageLoader
import app.model.Contact
import app.observers.ObserverAdapter
import app.observers.SimpleOnActionExpandListener
import app.search.filter.ContactDecoration
import app.swipe.SwipeCallback
import app.swipe.SwipeGestureListener
import app.swipe.SwipeHelper
import app.swipe.SwipeRecoverAnimation
import app.sync.ContactSyncCoordinator
import app.ui.decoration.ContactsItemDecoration
import app.ui.decoration.NewColleaguesItemDecoration
import app.ui.handlers.BaseFragment
import app.content.DbQueryUtil
import app.viewmodel.ExtrasProducer
import app.viewmodel.FactoryProducer
import app.viewmodel.OwnerProducer
import app.viewmodel.StoreProducer
import app.feeds.Dialogs
import app.databinding.FragmentHomeContactsBinding
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.miko.engage.android.R
import home.search.SimpleOnQueryTextListener
import java.util.ArrayList

/**
 * The toolbar, app bar and new colleagues strip are set up only under a HomeActivity; under any
 * other activity only the contact list itself is wired.
 */
class ContactsFragment :
    BaseFragment(R.layout.fragment_home_contacts, 10),
    ContactClickListener {

    /**
     * Read through contactsListViewModelFactory, which throws IllegalStateException while this is
     * still null.
     */
    var homeNavigator: NewColleaguesFactory? = null

    /**
     * Must be set before gotActive runs, since its syncState is observed there; reading a lateinit
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var modelSyncer: ContactSyncCoordinator

    /**
     * Must be set before onCreate, which asks it whether the new colleagues list is observed at
     * all.
     */
    lateinit var featureManager: FeatureManager

    /**
     * Set only when the inflated menu holds the search item.
     */
    var searchMenuItem: MenuItem? = null

    var listener: HomeListener? = null

    /**
     * Created in onViewCreated and nulled in onDestroyView, so code reaching it through a safe
     * call does nothing while no view exists.
     */
    var newColleaguesView: NewColleaguesView? = null

    var contactsController: ImageLoader? = null

    /**
     * These lazies run their FragmentLazyInit on the first read of value and keep the result for
     * the fragment's life, so the same objects serve every view the fragment creates.
     */
    private val contactsAdapterLazy = lazy(FragmentLazyInit(this, 1))

    internal val newColleaguesAdapterLazy = lazy(FragmentLazyInit(this, 3))

    private val swipeHelperLazy = lazy(FragmentLazyInit(this, 4))

    private val layoutManagerLazy = lazy(FragmentLazyInit(this, 2))

    private val newColleaguesLayoutManagerLazy = lazy(FragmentLazyInit(this, 5))

    /**
     * Scoped to this fragment itself: the owner producer returns this, so store and creation
     * extras come from the fragment, and the model outlives view recreation but not the fragment.
     */
    val viewModel: ContactsViewModel by run {
        val factoryProducer = FactoryProducer(this, 2, this)
        val ownerProducer = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(ownerProducer, 4))
        createViewModelLazy(ContactsViewModel::class, StoreProducer(owner, 7), ExtrasProducer(owner, 7), factoryProducer)
    }

    private val contactsSectionDecorationLazy = lazy(FragmentLazyInit(this, 0))

    /**
     * These two take the enum constant as initializer and are cast to their item decoration types
     * where they are added.
     */
    private val newColleaguesDecorationLazy = lazy(ContactDecoration.NEW_COLLEAGUES)

    private val contactsItemDecorationLazy = lazy(ContactDecoration.CONTACTS)

    val binding: FragmentHomeContactsBinding by DbQueryUtil.viewBinding(this, ContactsBindingFactory)

    /**
     * One observer instance serves both syncState and refreshState; gotActive adds it to syncState
     * and gotInactive removes it, so repeated activation does not stack registrations.
     */
    private val modelObserver = FragmentObserver(this, 13)

    /**
     * Casts on every read; whichever read comes first builds the adapter.
     */
    val contactsAdapter: BaseContactsAdapter
        get() = contactsAdapterLazy.value as BaseContactsAdapter

    override fun gotActive() {
        super.gotActive()
        // Only this registration follows the tab's activity; refreshState stays bound from
        // onCreate.
        modelSyncer.syncState.observe(this, modelObserver)
        if (activity is HomeActivity) {
            val activity = activity as HomeActivity
            activity.toolbarBinding.toolbarTitle.text = viewModel.title
            activity.toolbarBinding.toolbarTitle.setContentDescription(viewModel.title)
            activity.toolbarBinding.toolbarTitleContainer.setContentDescription(viewModel.title)
            activity.toolbarBinding.toolbarActions.actionButton.visibility = View.VISIBLE
            // Expanding the shared app bar and pointing its lift-on-scroll at this screen's
            // recycler makes the bar react to this list's scrolling rather than another tab's.
            val layout = activity.binding.appBarLayout
            layout.setExpanded(true, true)
            layout.setLiftOnScrollTargetViewId(R.id.contacts_fragment_recycler_view)
            val newChatButton = activity.binding.floatActionButton
            // Brings the shared floating button back over 200 ms.
            ViewAnimations.reveal(newChatButton, 200L, 0, 2)
            val coordinatorLayout = activity.binding.homeActivityAdditionalAppBarContent
            // The shared app bar container shows the new colleagues view again only when its
            // list holds items: the one last handed to the adapter, which takes a list over only
            // once its diff is done. Fading it in also ends a collapse still under way.
            for (child in coordinatorLayout.children) {
                if (child is NewColleaguesView && (viewModel.newColleagues.value as? List<*>)?.isNotEmpty() == true) {
                    ViewAnimations.expand(child, 250L)
                }
            }
        }
    }

    override fun gotInactive() {
        // Every child of the shared container is hidden, not only this fragment's strip; gotActive
        // brings back only the new colleagues view, and only when its list is non-empty.
        super.gotInactive()
        if (activity is HomeActivity) {
            for (child in (activity as HomeActivity).binding.homeActivityAdditionalAppBarContent.children) {
                child.visibility = View.GONE
            }
        }
        modelSyncer.syncState.removeObserver(modelObserver)
    }

    /** Forgets the colleagues who joined lately, so the strip of new colleagues empties. */
    suspend fun clearCache() {
        (activity as? HomeActivity)?.viewModel?.loadNewColleagues()
    }

    override fun scrollToTop() {
        // An empty list has no position 0, so nothing happens then.
        if (contactsAdapter.itemCount > 0) {
            binding.contactsFragmentRecyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement HomeListener leaves listener null.
        if (context is HomeListener) {
            listener = context
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
        // These observers use the fragment as lifecycle owner, so they outlive a destroyed view;
        // the mode given to ContactsFragmentAction picks the handling: 2 the new colleagues list,
        // 3 the contact list, 4 events.
        viewModel.refreshState.observe(this, modelObserver)
        // With the feature off the new colleagues list is never observed, so the strip is never
        // filled or titled.
        if (featureManager.isNewColleaguesEnabled()) {
            viewModel.newColleagues.observe(this, ObserverAdapter(6, ContactsFragmentAction(2, this)))
        }
        viewModel.contacts.observe(this, ObserverAdapter(6, ContactsFragmentAction(3, this)))
        viewModel.eventSource.events.observe(this, ObserverAdapter(6, ContactsFragmentAction(4, this)))
        viewModel.search("")
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.contacts_search, menu)
        val menuItem = menu.findItem(R.id.contactsSearch)
        if (menuItem != null) {
            searchMenuItem = menuItem
            val searchView: SearchView? = menuItem.actionView as SearchView?
            if (searchView != null) {
                // SearchView caps its own width by default; a large maximum lets it take the
                // toolbar's full width.
                searchView.maxWidth = 10000
                searchView.setOnQueryTextListener(SimpleOnQueryTextListener(this, 1))
            }
            menuItem.setOnActionExpandListener(SimpleOnActionExpandListener(this, 2))
        }
    }

    override fun onContactClicked(contact: Contact) {
        // When the list is the picker of a new chat, the picker decides what a tap does.
        if ((activity as? ChannelActivity)?.onContactPicked(contact) == true) return
        // Any exception from opening the contact is treated as missing permission and shown as a
        // toast; with no activity attached it is dropped silently.
        try {
            navigator.openContact(contact.id, true)
        } catch (e: Exception) {
            val activity = activity
            if (activity != null) {
                Dialogs.toast(activity, R.string.shared_no_permission_subtitle)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val contactsRecyclerView = binding.contactsFragmentRecyclerView
        contactsRecyclerView.layoutManager = layoutManagerLazy.value as LinearLayoutManager
        // The section decoration is added before the item decoration, so it draws first.
        contactsRecyclerView.addItemDecoration(contactsSectionDecorationLazy.value as ContactsSectionDecoration)
        contactsRecyclerView.addItemDecoration(contactsItemDecorationLazy.value as ContactsItemDecoration)
        // The same adapter instance is installed on every new view, since its lazy lives with the
        // fragment.
        contactsRecyclerView.adapter = contactsAdapter
        val params: ViewGroup.LayoutParams = contactsRecyclerView.layoutParams
        // Fixes the list's height to the display height in pixels, e.g. 2400 on a 1080 by 2400
        // display, written into its current layout params before first layout.
        params.height = contactsRecyclerView.context.resources.displayMetrics.heightPixels
        if (activity is HomeActivity) {
            val activity = activity as HomeActivity
            val ctx: Context = requireContext()
            // A fresh strip is made for each view and added to the shared container; onDestroyView
            // takes it out again. It is added even with the feature off, where only its content
            // container is hidden.
            newColleaguesView = NewColleaguesView(ctx)
            val group: ViewGroup = activity.binding.homeActivityAdditionalAppBarContent
            group.addView(newColleaguesView)
            if (activity.featureManager.isNewColleaguesEnabled()) {
                val coordinatorLayout = activity.binding.homeActivityAdditionalAppBarContent
                // The helper is one instance for the fragment's life, so on a recreated view it is
                // still attached to the old strip's list and has to be moved.
                val helper = swipeHelperLazy.value as SwipeHelper
                val newColleaguesRecyclerView = newColleaguesView!!.binding.newColleaguesRecyclerView
                // Moves the swipe helper from its previous list, if any, to the new colleagues list.
                if (helper.recyclerView !== newColleaguesRecyclerView) {
                    val touchListener = helper.itemTouchListener
                    // Detaching from the old list removes the helper's decoration, item-touch and
                    // child-attach registrations, and clears an intercepting listener that is the
                    // helper's, so the old list stops routing gestures to it.
                    if (helper.recyclerView != null) {
                        helper.recyclerView.removeItemDecoration(helper)
                        val previousRecyclerView = helper.recyclerView
                        previousRecyclerView.mOnItemTouchListeners.remove(touchListener)
                        if (previousRecyclerView.mInterceptingOnItemTouchListener === touchListener) {
                            previousRecyclerView.mInterceptingOnItemTouchListener = null
                        }
                        val listeners = helper.recyclerView.mOnChildAttachStateListeners
                        listeners?.remove(helper)
                        val recoverAnimations = helper.recoverAnimations
                        var i = recoverAnimations.size - 1
                        while (i >= 0) {
                            val recoverAnimation = recoverAnimations[0] as SwipeRecoverAnimation
                            recoverAnimation.animator.cancel()
                            SwipeCallback.clearView(recoverAnimation.viewHolder)
                            i--
                        }
                        // Recover animations are dropped, and the selection, pointer id (-1 for
                        // none), velocity tracker and gesture handling are reset, so no drag state
                        // carries over to the new list.
                        recoverAnimations.clear()
                        helper.selected = null
                        helper.activePointerId = -1
                        val tracker = helper.velocityTracker
                        if (tracker != null) {
                            tracker.recycle()
                            helper.velocityTracker = null
                        }
                        val gestureListener = helper.gestureListener
                        if (gestureListener != null) {
                            gestureListener.enabled = false
                            helper.gestureListener = null
                        }
                        if (helper.gestureDetector != null) {
                            helper.gestureDetector = null
                        }
                    }
                    helper.recyclerView = newColleaguesRecyclerView
                    if (newColleaguesRecyclerView != null) {
                        // Escape velocities come from dimension resources in pixels for this
                        // list's density, and the touch slop from its ViewConfiguration, before
                        // the helper registers as decoration, touch listener and child-attach
                        // listener.
                        val resources: Resources = newColleaguesRecyclerView.resources
                        helper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
                        helper.maxSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
                        helper.touchSlop = ViewConfiguration.get(helper.recyclerView.context).scaledTouchSlop
                        helper.recyclerView.addItemDecoration(helper)
                        helper.recyclerView.mOnItemTouchListeners.add(touchListener)
                        val attachedRecyclerView = helper.recyclerView
                        // The child-attach list is created on demand, since the recycler may not
                        // have one yet.
                        if (attachedRecyclerView.mOnChildAttachStateListeners == null) {
                            attachedRecyclerView.mOnChildAttachStateListeners = ArrayList()
                        }
                        attachedRecyclerView.mOnChildAttachStateListeners.add(helper)
                        // A new gesture listener and detector are made on each attach; the
                        // previous listener was disabled above.
                        helper.gestureListener = SwipeGestureListener(helper)
                        helper.gestureDetector = SwipeGestureDetector(helper.recyclerView.context, helper.gestureListener)
                    }
                }
                val newColleaguesList = newColleaguesView!!.binding.newColleaguesRecyclerView
                newColleaguesList.layoutManager = newColleaguesLayoutManagerLazy.value as LinearLayoutManager
                newColleaguesList.addItemDecoration(newColleaguesDecorationLazy.value as NewColleaguesItemDecoration)
                newColleaguesList.adapter = newColleaguesAdapterLazy.value as NewColleaguesAdapter
                newColleaguesView!!.binding.newColleaguesHeader.setOnClickListener(ClickHandler(activity, this, 2))
            } else {
                // With the feature off the strip stays in the container but its content is hidden,
                // and the swipe helper is never attached.
                newColleaguesView!!.binding.homeNewColleaguesContainer.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        (newColleaguesView?.parent as? ViewGroup)?.removeView(newColleaguesView)
        newColleaguesView = null
        super.onDestroyView()
    }

    /** Builds the colleagues view model; the same factory the screen's component injects. */
    val contactsListViewModelFactory: NewColleaguesFactory
        get() = checkNotNull(homeNavigator) { "the colleagues view model factory is not injected" }

    /** Removes a colleague from the new colleagues strip for good. */
    fun dismissNewColleague(contactId: String) {
        val repository = viewModel.repository
        // Runs in the view's lifecycle scope, so the work is cancelled once the view is destroyed,
        // and a call while no view exists throws IllegalStateException. It makes the same
        // repository call as mode 1 of ContactsFragmentAction.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(repository.dispatcher, RepositoryTask(repository, 12, contactId))
        }
    }

    /** Results of screens started from the list (e.g. a picked group name) arrive here. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Lets the host pass results to the fragment's own onActivityResult.
        onActivityResult(requestCode, resultCode, data)
    }
}
