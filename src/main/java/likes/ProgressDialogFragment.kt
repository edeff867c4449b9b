/*
 * Shows a target's paged likes in a list, inside a fragment whose parent may be a dialog. The
 * adapter, layout manager and navigator are built once per fragment and reused across views. The
 * view model's pagedList is observed for each new view and unobserved when that view is destroyed.
 * An author click opens the sender through ActivityNavigator, and if that throws, the fragment
 * observes noPermissionSubtitle instead.
 */
package likes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.handlers.ViewClickListener

import com.quaranix.messenger.android.feature.likes.LikesAdapter
import com.quaranix.messenger.android.feature.likes.LikesViewModel

import model.CommentMeta

import app.observers.ObserverAdapter

import app.ui.handlers.BaseFragment

import app.databinding.LikesListBindingBase

import app.deeplink.ActivityNavigator
import app.di2.ActivityPresenterFactory
import globalsearch.CallbackObserver

import timeline.AuthorClickListener
import timeline.details.OnClickSubscriptionListener

import images.ImageLoader

import kotlin.coroutines.CoroutineContext

class ProgressDialogFragment : BaseFragment(4), AuthorClickListener {

    private val viewModel: LikesViewModel by viewModels()
    /**
     * This is built on first use from imageLoader and clickSender, so both lateinit fields must be
     * set before the list is shown.
     */
    val likesAdapter: LikesAdapter by lazy {
        LikesAdapter(imageLoader, this, clickSender)
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * It is first created inside onAuthorClick's try, so if requireActivity throws while the
     * fragment is detached, the click takes the fallback path.
     */
    private val likeSender: ActivityNavigator by lazy {
        ActivityNavigator(
            requireActivity()
        )
    }
    lateinit var binding: LikesListBindingBase

    /** The view model of the likes shown, for the adapter of the list. */
    val likesViewModel: LikesViewModel
        get() = viewModel
    lateinit var pageBinding: ActivityPresenterFactory
    lateinit var imageLoader: ImageLoader
    lateinit var clickSender: CoroutineContext

    override fun onAuthorClick(sender: CommentMeta) {
        try {
            likeSender.openSender(sender)
        } catch (exception: Exception) {
            // Earlier observers are removed first so that repeated failed clicks do not stack
            // callbacks on noPermissionSubtitle.
            viewModel.noPermissionSubtitle.removeObservers(this)
            viewModel.noPermissionSubtitle.observe(this, CallbackObserver(25, OnClickSubscriptionListener(this, 3)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LikesListBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The layout manager outlives the view, so it leaves the old list for the next view's list.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
        // This drops the observer that onViewCreated added, so the next view registers a single
        // new one.
        viewModel.pagedList.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = likesAdapter
        // Every new view gets this same layout manager instance, which is why onDestroyView
        // detaches it.
        binding.recyclerView.layoutManager = layoutManager
        binding.closeButton.setOnClickListener(ViewClickListener(this, 22))

        viewModel.pagedList.observe(viewLifecycleOwner, ObserverAdapter(this, 17))
    }

    companion object {
        const val NONE = 0
    }

    /** The sheet this list is shown in, if it is shown in one. */
    val dialog: android.app.Dialog?
        get() = (parentFragment as? androidx.fragment.app.DialogFragment)?.dialog
}
