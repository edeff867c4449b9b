package app.ralroto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel

/**
 * Maps states of the wiki article screen. [kind] 1 turns the stored article's result into the
 * action state the screen observes; any other kind passes the merged app and article on as the
 * view state.
 */
class ArticleLiveDataMapper<R>(
    private val viewModel: WikiArticleViewModel,
    @JvmField val kind: Int,
) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): R =
        when (kind) {
            1 -> {
                viewModel.isFresh.postValue(value != null)
                (MutableLiveData(value) as LiveData<Any?>) as R
            }
            else -> value as R
        }
}
