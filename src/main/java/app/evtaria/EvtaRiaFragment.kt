/*
 * Shows a swipe-to-refresh list of pages. On view creation and on each refresh it launches
 * clearLocalPagesCoroutine on the IO dispatcher in the view model's scope. It sends the view
 * model's paged list to the adapter and shows the loading flag in the refresh spinner. The
 * fragment is also the adapter's listener, so tapping a row opens that page by id.
 */
package app.evtaria

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.evtaria.PageAdapter
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.miko.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import databinding.FragmentPagesListBinding
import di.FragmentFactoryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class EvtaRiaFragment :
    BaseFragment(R.layout.fragment_pages_list, 23),
    OnPageClickListener,
    OnPageSubscribeListener {

    val viewModel: EvtaRiaViewModel by viewModels()
    val binding by viewBinding(FragmentPagesListBinding::bind)
    /**
     * Lazy and held by the fragment, so one instance is reused across view recreations.
     */
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    var fragmentFactory: FragmentFactoryProvider? = null
    /**
     * Created once per fragment with the fragment as the click and subscribe listener.
     */
    val adapter: PageAdapter by lazy {
        PageAdapter(this)
    }

    final override fun onPageClick(pageItem: Page) {
        navigator.openPage(pageItem.id)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.action_color))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // viewModelScope lets the clear and refetch finish even if the view is destroyed; the
            // spinner stops when the coroutine posts false.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                clearLocalPagesCoroutine(viewModel)
            }
        }

        with(binding.recyclerView) {
            layoutManager = this@EvtaRiaFragment.layoutManager
            adapter = this@EvtaRiaFragment.adapter
        }

        with(viewModel) {
            // True is posted before the load is launched, so the later false from the coroutine is
            // the value that lasts.
            loadingState.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                clearLocalPagesCoroutine(viewModel)
            }
        }

        // Both observers use viewLifecycleOwner, so neither writes to a binding after its view is
        // gone.
        viewModel.pagedList.observe(viewLifecycleOwner, { list ->
            adapter.submitList(list)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, {
            binding.swipeRefreshLayout.isRefreshing = it
        })

    }

    /** The layout manager outlives the view, so it leaves the old list for the next view's list. */
    override fun onDestroyView() {
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

}
