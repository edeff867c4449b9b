package app.events.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The pages of a paged list as a composable list reads them: [itemSnapshotList] holds the items
 * loaded so far (null for a placeholder), and reading an item with [get] tells the pager which
 * part of the list is shown, so it loads the pages next to it. The build's paging runtime is
 * presented here through its [PagingDataPresenter]; [collectAsPagingItems] starts the collection.
 */
class PagingItems<T : Any>(private val flow: Flow<PagingData<T>>) {

    private val mainDispatcher: CoroutineContext = AndroidUiDispatcher.Main

    /** Presents each generation of pages and keeps the snapshot up to date. */
    val differ: PagingDataPresenter<T> =
        object : PagingDataPresenter<T>(mainDispatcher) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
                updateItemSnapshotList()
            }
        }

    /** The items loaded so far. */
    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(differ.snapshot())
        private set

    /** The number of items, placeholders included. */
    val itemCount: Int
        get() = itemSnapshotList.size

    /** The load states of the list's source and of its remote mediator. */
    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(
            refresh = INITIAL_LOAD_STATES.refresh,
            prepend = INITIAL_LOAD_STATES.prepend,
            append = INITIAL_LOAD_STATES.append,
            source = INITIAL_LOAD_STATES,
        ),
    )
        private set

    private fun updateItemSnapshotList() {
        itemSnapshotList = differ.snapshot()
    }

    /** The item at [index], telling the pager it is shown; null for a placeholder. */
    operator fun get(index: Int): T? {
        differ[index]
        return itemSnapshotList[index]
    }

    /** The item at [index] without telling the pager; null for a placeholder. */
    fun peek(index: Int): T? = itemSnapshotList[index]

    /** Loads the failed page again. */
    fun retry() {
        differ.retry()
    }

    /** Loads the list again from its start. */
    fun refresh() {
        differ.refresh()
    }

    internal suspend fun collectLoadState() {
        differ.loadStateFlow.filterNotNull().collect { loadState = it }
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { differ.collectFrom(it) }
    }

    private companion object {
        val INITIAL_LOAD_STATES =
            LoadStates(
                LoadState.Loading,
                LoadState.NotLoading(false),
                LoadState.NotLoading(false),
            )
    }
}

/** Collects the pages of this flow for as long as the caller is composed. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): PagingItems<T> {
    val items = remember(this) { PagingItems(this) }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) {
            items.collectPagingData()
        } else {
            withContext(context) { items.collectPagingData() }
        }
    }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) {
            items.collectLoadState()
        } else {
            withContext(context) { items.collectLoadState() }
        }
    }
    return items
}
