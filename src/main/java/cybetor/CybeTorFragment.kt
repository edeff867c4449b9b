/*
 * Shows a page's info screen with a follow button, binding page_info_fragment and reading state
 * from a CybeTorViewModel scoped to this fragment. onViewCreated shows the button only when the
 * allowed features include FOLLOW_PAGE, sets its click handler, and observes the page and its
 * auto-subscribe flag through handler objects built with this fragment. showFollowButton and
 * showFollowingButton restyle the button and bind its label to one of two view-model texts. Both
 * use binding, requireContext and viewLifecycleOwner, so they must run while the view exists.
 */
package cybetor

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.livedata.FunctionObserver
import app.observers.ObserverAdapter
import app.ui.handlers.BaseFragment
import app.ui.handlers.ViewClickListener
import app.timeline.details.SwitchCallback
import app.databinding.PageInfoFragmentBinding
import com.quaranix.messenger.android.feature.cybetor.CybeTorActivity
import com.quaranix.messenger.android.feature.cybetor.CybeTorViewModel
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding

class CybeTorFragment : BaseFragment(R.layout.page_info_fragment, 24) {
    val binding by viewBinding(PageInfoFragmentBinding::bind)
    /**
     * Created lazily on first use and kept for this fragment's lifetime, not its view's.
     */
    val viewModel by viewModels<CybeTorViewModel>()
    lateinit var hostActivity: CybeTorActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // hostActivity is set only when the host is CybeTorActivity; under any
        // other host it stays uninitialized, and reading it throws.
        if (context is CybeTorActivity) {
            hostActivity = context
        }
    }

    /**
     * Observers on pageFlow registered with the fragment itself as owner would live until the
     * fragment is destroyed; this drops them when its view goes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.pageFlow.removeObservers(this)
    }

    /**
     * Styles the button for a page not yet followed and shows the auto-subscribe text.
     */
    fun showFollowButton() {
        with(binding) {
            buttonEvtaRia.visibility = View.VISIBLE
            buttonEvtaRia.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.auto_subscribe_page_background)
            // The observer is tied to the view's lifecycle, so it stops updating the label once
            // the view is destroyed.
            viewModel.autoSubscribedText.observe(
                viewLifecycleOwner,
                FunctionObserver(2, ButtonTextUpdater(buttonEvtaRiaTextView, this@CybeTorFragment, 0)),
            )
        }
    }

    /**
     * Styles the button for a followed page and shows the unsubscribe text.
     */
    fun showFollowingButton() {
        with(binding) {
            buttonEvtaRia.visibility = View.VISIBLE
            buttonEvtaRia.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ripple_subscribed_page_background)
            viewModel.unsubscribeText.observe(
                viewLifecycleOwner,
                FunctionObserver(2, ButtonTextUpdater(buttonEvtaRiaTextView, this@CybeTorFragment, 1)),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(buttonEvtaRia) {
                // Hidden with GONE, so the button takes no space when following pages is not an
                // allowed feature.
                visibility = if (viewModel.featureManager.settings.allowedFeatures().contains("FOLLOW_PAGE")) View.VISIBLE else View.GONE
                setOnClickListener(ViewClickListener(this@CybeTorFragment, 25))
            }
            // Page changes are handled by the fragment through ObserverAdapter with the fixed code
            // 19.
            viewModel.page.observe(
                viewLifecycleOwner,
                ObserverAdapter(this@CybeTorFragment, 19),
            )
            viewModel.isAutoSubscribed.observe(
                viewLifecycleOwner,
                FunctionObserver(2, SwitchCallback(this@CybeTorFragment, 8)),
            )
        }
    }

    /** The button in the state of a followed page. */
    fun showFollowing() = showFollowingButton()

    /** The button in the state of a page not followed yet. */
    fun showNotFollowing() = showFollowButton()

    /** Who subscribes to the page when the button is tapped: this page's screen. */
    val subscriptionListener: CybeTorFragment
        get() = this

    /** The views of the page's info. */
    @JvmName("bindingOf")
    fun getBinding(): PageInfoFragmentBinding = binding
}
