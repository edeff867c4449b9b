package listing

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.paging.PagedListAdapter

/**
 * A fragment showing a paged list; [adapter] gets each non-empty page list that arrives.
 */
abstract class PagedListFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    var adapter: PagedListAdapter<Any, *>? = null
}
