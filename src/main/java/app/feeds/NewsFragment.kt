package app.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.quaranix.miko.engage.android.R
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NewsFragmentBinding
import app.json.SessionStore
import app.model.NewsItem
import app.observers.ObserverAdapter
import app.ui.handlers.BaseFragment
import com.quaranix.messenger.android.feature.home.news.NewsAdapter
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import images.ImageLoader
import javax.inject.Inject
import news.NewsItemClickedHandler

/**
 * The blog tab: the news of the user's personal feed, or of one blog app, newest first, paged from
 * the news table and refreshed by pulling down. A row opens its article; its sender line opens the
 * page or community it was published in.
 */
class NewsFragment : BaseFragment(), NewsItemClickedHandler {

    val viewModel: NewsViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    lateinit var binding: NewsFragmentBinding

    val newsAdapter by lazy { NewsAdapter(this, this, imageLoader, sharedPrefsStorage) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_news, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.newsFragmentRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.newsFragmentRecycler.adapter = newsAdapter
        binding.newsSwipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.isRefreshing.observe(viewLifecycleOwner) { binding.newsSwipeRefreshLayout.isRefreshing = it == true }
        viewModel.newsPagedList.observe(viewLifecycleOwner, ObserverAdapter(this, 15))
    }

    override fun onNewsItemClicked(item: NewsItem) {
        navigator.openNews(item, false, null)
    }

    override fun onSenderClicked(item: NewsItem) {
        item.senderId?.let { navigator.openPage(it) }
    }
}
