/*
 * Renders the events screen in Compose from the activity's view model. Three paged flows feed
 * three tabs, and only the selected tab's list is shown. Tapping a card's reply action stores the
 * event in replyingTo and shows a modal sheet with its status options; picking one sends the
 * status and hides the sheet. A centred spinner lies over the content while the view model reports
 * an update. Each tab's list handles pull to refresh, an empty text, and retries for failed first
 * or later pages.
 */
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.data.EventItem
import app.di2.ActivityCImpl
import app.event.EventCardItem
import app.event.EventItemHandler
import app.event.EventListItem
import app.event.TextItem
import app.events.compose.EventCard
import app.events.compose.EventListHeading
import app.events.compose.EventUiState
import app.events.compose.StatusOptionsList
import app.ui.theme.AppTheme
import com.quaranix.messenger.android.feature.events.EventListActivity
import com.quaranix.miko.engage.android.R
import event.EventsState
import images.ImageLoader
import kotlinx.coroutines.launch

/**
 * The events list: tabs for all events, the events the user attends and the open invitations,
 * each a paged list of event cards under month headings. A card opens its event; its reply
 * button opens a sheet with the answers, and the chosen answer is sent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventListScreen(activity: EventListActivity) {
    val viewModel = activity.viewModel
    // The title, tab labels, empty text and error text come from eventsState and recompose when it
    // changes.
    val texts by viewModel.eventsState.collectAsState()
    val updating by viewModel.isUpdating.collectAsState()
    // Remembered per activity, so the handler and its image loader are built once rather than on
    // every recomposition.
    val handler = remember(activity) { EventItemHandler(imageLoaderOf(activity)) }
    // The order must match the tab labels below: index 0 all events, 1 attending, 2 invitations.
    // All three are collected whatever the tab, so switching tabs does not start a new collection.
    val lists =
        listOf(
            viewModel.allEvents.collectAsLazyPagingItems(),
            viewModel.attendingEvents.collectAsLazyPagingItems(),
            viewModel.invitations.collectAsLazyPagingItems(),
        )
    // rememberSaveable keeps the chosen tab across configuration changes; replyingTo uses plain
    // remember and does not survive them.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    // Set before the sheet is shown and kept after it hides, until another reply replaces it.
    var replyingTo by remember { mutableStateOf<EventItem?>(null) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Showing and hiding the sheet are suspend calls, so they are launched in this scope.
    val scope = rememberCoroutineScope()

    AppTheme(darkTheme = false) {
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                val event = replyingTo
                if (event != null) {
                    // The callback's first argument is ignored; after the status is sent the sheet
                    // hides while replyingTo keeps the event.
                    StatusOptionsList(viewModel.statusOptions(event)) { _, status ->
                        viewModel.setEventStatus(event, status)
                        scope.launch { sheetState.hide() }
                    }
                } else {
                    // With no event chosen, a small padded box stands in, so the sheet content is
                    // never empty.
                    Box(modifier = Modifier.padding(1.dp))
                }
            },
        ) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(texts.title) },
                        navigationIcon = {
                            IconButton(onClick = { activity.onBackPressedDispatcher.onBackPressed() }) {
                                Icon(painterResource(R.drawable.ic_arrow_back_white), contentDescription = null)
                            }
                        },
                    )
                },
            ) { padding ->
                Column(modifier = Modifier.padding(padding).fillMaxSize()) {
                    // Tab indices come from forEachIndexed, so each index selects the list at the
                    // same position in lists.
                    TabRow(selectedTabIndex = selectedTab) {
                        listOf(texts.allEventsTab, texts.attendingTab, texts.invitationsTab).forEachIndexed { index, title ->
                            Tab(selected = selectedTab == index, onClick = { selectedTab = index }, text = { Text(title) })
                        }
                    }
                    EventList(
                        items = lists[selectedTab],
                        texts = texts,
                        activity = activity,
                        handler = handler,
                        onReply = { event ->
                            replyingTo = event
                            scope.launch { sheetState.show() }
                        },
                    )
                }
            }
            // Drawn after the Scaffold inside the sheet layout, so the spinner lies over the
            // lists.
            if (updating) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/** One tab's paged list with pull to refresh, its empty text and a retry on errors. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun EventList(
    items: LazyPagingItems<EventListItem>,
    texts: EventsState,
    activity: EventListActivity,
    handler: EventItemHandler,
    onReply: (EventItem) -> Unit,
) {
    // Only the first load or a refresh counts as refreshing; loading further pages does not show
    // the pull indicator.
    val refreshing = items.loadState.refresh is LoadState.Loading
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = { items.refresh() })
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keys and content types use peek, which does not trigger page loads; the item content
            // uses items[index], which does and so fetches more pages while scrolling.
            items(
                count = items.itemCount,
                key = { index ->
                    when (val item = items.peek(index)) {
                        is EventCardItem -> "event:" + item.event.id
                        is TextItem -> "heading:" + item.text
                        // Rows not loaded yet are keyed by position; loaded rows are keyed by
                        // event id or heading text.
                        null -> "placeholder:$index"
                    }
                },
                contentType = { index -> if (items.peek(index) is TextItem) 0 else 1 },
            ) { index ->
                when (val item = items[index]) {
                    is TextItem -> EventListHeading(item.text)
                    is EventCardItem ->
                        EventCard(
                            event = item.event,
                            viewModel = activity.viewModel,
                            state = EventUiState.of(item.event, texts),
                            handler = handler,
                            onAction = onReply,
                            onClick = { activity.getNavigator().openEvent(item.event.idOrSlug) },
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        )
                    // Rows not loaded yet render nothing.
                    null -> Unit
                }
            }
            // A failed later page adds a retry row at the end of the list; retry repeats the
            // failed load.
            if (items.loadState.append is LoadState.Error) {
                item {
                    TextButton(onClick = { items.retry() }, modifier = Modifier.fillMaxWidth()) { Text(texts.errorText) }
                }
            }
        }
        val refresh = items.loadState.refresh
        // The empty text appears only after a finished load with no items, not during the first
        // load or after an error.
        if (items.itemCount == 0 && refresh is LoadState.NotLoading) {
            Text(text = texts.emptyText, modifier = Modifier.align(Alignment.Center).padding(24.dp))
        }
        // With items already on screen, a failed refresh shows no centred retry button.
        if (items.itemCount == 0 && refresh is LoadState.Error) {
            TextButton(onClick = { items.retry() }, modifier = Modifier.align(Alignment.Center)) { Text(texts.errorText) }
        }
        // Drawn last, so the indicator lies above the list.
        PullRefreshIndicator(refreshing, pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

/** The app's image loader, from the component the screen was injected from. */
private fun imageLoaderOf(activity: EventListActivity): ImageLoader =
    (activity.generatedComponent() as ActivityCImpl).singletonComponent.imageLoaderProvider.get() as ImageLoader
