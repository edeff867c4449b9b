/*
 * Lays out the story editor as two Compose navigation routes in one NavHost: the write step first,
 * and the audience step reached through the write screen's next action. Both steps read and change
 * the same CreateStoryViewModel. The write screen gets callbacks that start the camera and the
 * media picker for a result and that leave through back. The audience step keeps its tab and
 * search term in remembered state and sends each search to the view model's recipient list.
 * Publishing narrows the picked recipients to those still selected, clears the search term and
 * starts the story build in the view model's scope.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.gartavex.handlers.RecipientListItem
import app.theme.ComposableLambdaHolder
import app.ui.util.Avatars
import app.ui.util.TextAppUtils
import coil.Coil
import com.quaranix.miko.engage.android.R
import kotlinx.coroutines.launch

/**
 * The NavHost and the navigate call must use exactly these strings; navigating to an unknown route
 * throws.
 */
private const val ROUTE_WRITE = "write"
private const val ROUTE_AUDIENCE = "audience"
private const val RECIPIENT_PAGE_SIZE = 20

/**
 * The story editor in the app theme: first the story itself (media, headline, text), then its audience (everyone,
 * or picked people, groups and pages) and publishing. The camera, the media picker and back are the editor
 * screen's own.
 */
@Composable
fun CreateStoryContainer(viewModel: CreateStoryViewModel) {
    // The Activity is needed for startActivityForResult and onBackPressed in the callbacks below.
    val activity = LocalContext.current as Activity
    ComposableLambdaHolder.Theme(false) {
        // Remembered, so the back stack survives recomposition.
        val navController = rememberNavController()
        NavHost(navController = navController, startDestination = ROUTE_WRITE) {
            composable(ROUTE_WRITE) {
                TextAppUtils.CreateStoryScreen(
                    Modifier,
                    viewModel,
                    { Coil.imageLoader(activity) },
                    {
                        // The result goes to the activity's onActivityResult under request code 2,
                        // not to this composable.
                        @Suppress("DEPRECATION")
                        activity.startActivityForResult(Intent(activity, CameraActivity::class.java), 2)
                    },
                    {
                        // Asks for a single openable image or video, listed in EXTRA_MIME_TYPES;
                        // setType comes last and, as Intent.setType does, clears the data Uri
                        // given to the constructor.
                        val picker = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                            .setType("image/* video/*")
                        // The picked file comes back to the activity under request code 1.
                        @Suppress("DEPRECATION")
                        activity.startActivityForResult(picker, 1)
                    },
                    { activity.onBackPressed() },
                    { navController.navigate(ROUTE_AUDIENCE) },
                )
            }
            composable(ROUTE_AUDIENCE) {
                StoryAudience(viewModel) {
                    // Runs in viewModelScope, so the build goes on even if this route leaves the
                    // composition.
                    viewModel.viewModelScope.launch { viewModel.buildStoryContentJob() }
                }
            }
        }
    }
}

/**
 * The audience step: everyone or picked recipients; for picked ones the tabs of people, groups and pages with a
 * search, the picked recipients on top, and the button that publishes.
 */
@Composable
private fun StoryAudience(viewModel: CreateStoryViewModel, onPublish: () -> Unit) {
    // Collected as Compose state, so a change of audience recomposes this step.
    val formState by viewModel.mutableFormState.collectAsState()
    // The order here is the tab order and gives the index TabRow receives.
    val tabs = remember { listOf<RecipientType>(DirectRecipient.INSTANCE, GroupRecipient.INSTANCE, PageRecipient.INSTANCE) }
    var tab by remember { mutableStateOf(tabs.first()) }
    // Plain remember, not saved state: a fresh entry into this route starts at the first tab with
    // an empty term.
    var term by remember { mutableStateOf("") }
    // Each search clears the list and loads page 0 for the tab's type, so results from an old term
    // or tab never mix with new ones; the term is also copied to the view model.
    val search = { newTerm: String, type: RecipientType ->
        term = newTerm
        viewModel.searchTerm.value = newTerm
        viewModel.recipients.clear()
        viewModel.loadRecipients(0, type.selectedType.value, newTerm)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(stringResource(R.string.stories_audience_question), modifier = Modifier.padding(16.dp))
            AudienceOption(stringResource(R.string.stories_audience_everyone), formState.targetAudience == TargetAudience.EVERYONE) {
                viewModel.setTargetAudience(TargetAudience.EVERYONE)
            }
            AudienceOption(stringResource(R.string.stories_audience_selected), formState.targetAudience == TargetAudience.SELECTED_RECIPIENTS) {
                viewModel.setTargetAudience(TargetAudience.SELECTED_RECIPIENTS)
                // Picking this mode loads the current tab at once, so the list is filled on first
                // show.
                search(term, tab)
            }
            if (formState.targetAudience == TargetAudience.SELECTED_RECIPIENTS) {
                LazyRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    // Tapping an avatar removes that recipient from the picked set and clears its
                    // selected flag.
                    items(viewModel.mutableSelectedRecipients.toList()) { item ->
                        Avatars.avatar(
                            modifier = Modifier.padding(4.dp),
                            initials = item.recipient.name.take(1),
                            imageUrl = item.recipient.avatarUrl,
                            onClick = { viewModel.mutableSelectedRecipients.remove(item); item.selected = false },
                        )
                    }
                }
                // indexOf finds the tab because tab always holds one of the elements of the
                // remembered list.
                TabRow(selectedTabIndex = tabs.indexOf(tab)) {
                    tabs.forEach { type ->
                        Tab(selected = type == tab, onClick = { tab = type; search(term, type) }, text = { Text(tabLabel(type)) })
                    }
                }
                // Each keystroke runs a full search from page 0.
                OutlinedTextField(
                    value = term,
                    onValueChange = { search(it, tab) },
                    placeholder = { Text(stringResource(R.string.stories_audience_search)) },
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    singleLine = true,
                )
                // Recipients of other types are filtered out here as well, by comparing the
                // upper-cased type with the tab's value; nameless ones are dropped, which first()
                // below needs to avoid throwing.
                val recipients = viewModel.recipients.filter {
                    it.recipient.type.uppercase() == tab.selectedType.value && it.recipient.name.isNotEmpty()
                }
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // groupBy keeps first-seen order, so letters are not sorted: names Ben, anna,
                    // Carl give the headers B, A, C.
                    recipients.groupBy { it.recipient.name.first().uppercase() }.forEach { (letter, group) ->
                        item(key = "header_$letter") { LetterHeader(Modifier, 0, letter).Content() }
                        // One item per index within a letter group; each item gets the whole group
                        // and takes its row by index.
                        items(group.size, contentType = IndexedContentType({ "recipient" }, 11, group)) { index ->
                            RecipientListItem(0, null, Modifier, viewModel, group) {}.Content(index)
                        }
                    }
                }
            }
        }
        // With selected recipients, at least one must be picked before the button appears.
        val canPublish = formState.targetAudience == TargetAudience.EVERYONE || viewModel.mutableSelectedRecipients.isNotEmpty()
        AnimatedVisibility(visible = canPublish, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            // Entries whose flag was cleared leave the picked set and the rest are marked
            // selected, so the set and the flags agree before publishing; the search term is
            // reset.
            FloatingActionButton(onClick = {
                viewModel.mutableSelectedRecipients.removeAll { !it.selected }
                viewModel.mutableSelectedRecipients.forEach { it.selected = true }
                viewModel.mutableSearchTerm.value = ""
                onPublish()
            }) {
                Icon(painterResource(R.drawable.ic_check_white), contentDescription = stringResource(R.string.stories_publish_now))
            }
        }
    }
}

@Composable
private fun AudienceOption(label: String, selected: Boolean, onSelect: () -> Unit) {
    // The whole row is clickable, not just the radio button, and both call the same onSelect.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(label)
    }
}

/**
 * Any type other than groups and pages gets the people label.
 */
@Composable
private fun tabLabel(type: RecipientType): String = when (type) {
    is GroupRecipient -> stringResource(R.string.stories_tab_groups)
    is PageRecipient -> stringResource(R.string.stories_tab_pages)
    else -> stringResource(R.string.stories_tab_people)
}
