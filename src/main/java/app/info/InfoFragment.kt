package app.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.LayoutInflater
import app.ui.handlers.BaseFragment
import cybetor.CybeTorFragment
import kotlin.reflect.KProperty

/**
 * The info tab of a sender's feeds: the page's info for pages, and a close action that leaves
 * the tab.
 */
class InfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null && arguments?.getString("appKey") == PAGE_INFO) {
            childFragmentManager.beginTransaction()
                .add(view.id, CybeTorFragment().apply {
                    // The page's info is that of the feeds' sender.
                    arguments = Bundle(this@InfoFragment.arguments).apply { putString("pageItemId", getString("senderId")) }
                })
                .commit()
        }
    }

    /** Leaves the info: back to the previous tab or screen. */
    fun closeInfo() {
        if (!parentFragmentManager.popBackStackImmediate()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        const val PAGE_INFO = "page_info"

        /** The delegated properties of the fragment; it has none. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
