/*
 * Shows the first step of the story editor as Compose UI that reads and writes the form state held
 * by CreateStoryViewModel. Every keystroke in the headline or text field copies the current form
 * with the new value and stores it back into the view model's mutableFormState, and the collected
 * state then recomposes the screen. The camera, gallery, back and next actions are only passed on
 * to the caller's lambdas. The media preview, the media source buttons and the step bar are
 * private composables that take plain values, so only CreateStoryScreen touches the view model.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util.TextAppUtils
import coil.ImageLoader
import coil.compose.AsyncImage
import com.quaranix.miko.engage.android.R

/**
 * The first step of the story editor: the bar with back and on to the audience, the headline and
 * text of the story, its media or the ways to take or pick it, and the steps of the editor. The
 * headline field has the focus when the screen opens.
 */
@Composable
fun TextAppUtils.CreateStoryScreen(
    modifier: Modifier,
    viewModel: CreateStoryViewModel,
    imageLoader: () -> ImageLoader,
    openCamera: () -> Unit,
    openGallery: () -> Unit,
    onBackPress: () -> Unit,
    onNavigate: () -> Unit,
) {
    // Collecting the flow as state makes each change of the form, including those made by the text
    // fields below, recompose the screen.
    val form by viewModel.mutableFormState.collectAsState()
    // Remembered so the same requester stays attached to the headline field across recompositions;
    // the LaunchedEffect at the end uses it.
    val focusRequester = remember { FocusRequester() }
    val black = colorResource(R.color.text_color_black)
    val white = colorResource(R.color.white)
    // The indicator colours equal the background, so the fields show no visible underline or
    // outline border.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = black,
        backgroundColor = white,
        cursorColor = colorResource(R.color.action_color),
        focusedIndicatorColor = white,
        unfocusedIndicatorColor = white,
    )
    // Shared by both fields: sentences start capitalized and the keyboard offers Next instead of
    // Enter.
    val keyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences, imeAction = ImeAction.Next)
    Column(modifier = Modifier.fillMaxWidth().background(white)) {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackPress) {
                Image(painterResource(R.drawable.ic_arrow_back_white), contentDescription = null)
            }
            Text(stringResource(R.string.stories_create_title), modifier = Modifier.weight(1f), color = black, fontSize = 18.sp)
            // Next is enabled once any content exists. For example, a blank title and text with no
            // media keep it disabled, while picked media alone or a headline of "Hi" enable it.
            TextButton(onClick = onNavigate, enabled = form.mediaUrl != null || form.title.isNotBlank() || form.text.isNotBlank()) {
                Text(stringResource(R.string.stories_next))
            }
        }
        // The weight makes this scrolling part take the height left between the top bar and the
        // media source row, so those two rows stay in view.
        Column(
            modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).weight(1f).background(white),
        ) {
            // The caller's modifier is reused for each row and field here, while the outer column
            // starts from a plain Modifier.
            OutlinedTextField(
                value = form.title,
                onValueChange = { viewModel.mutableFormState.value = viewModel.mutableFormState.value.copy(title = it) },
                modifier = modifier.padding(horizontal = 8.dp).fillMaxWidth().focusRequester(focusRequester),
                textStyle = TextStyle(color = black, fontSize = 21.sp, fontWeight = FontWeight.Bold),
                placeholder = { Text(stringResource(R.string.stories_headline_hint)) },
                keyboardOptions = keyboard,
                colors = colors,
            )
            // The body text works like the headline field, but it has no focus requester and uses
            // a smaller, regular-weight style.
            TextField(
                value = form.text,
                onValueChange = { viewModel.mutableFormState.value = viewModel.mutableFormState.value.copy(text = it) },
                modifier = modifier.padding(horizontal = 8.dp).fillMaxWidth(),
                textStyle = TextStyle(color = black, fontSize = 17.sp),
                placeholder = { Text(stringResource(R.string.stories_text_hint)) },
                keyboardOptions = keyboard,
                colors = colors,
            )
            // A generated preview is shown in preference to the media address itself; with
            // neither, StoryMedia draws nothing.
            StoryMedia(form.previewUrl ?: form.mediaUrl, imageLoader, openGallery)
        }
        // Kept outside the scrolling column, so the camera and gallery buttons stay visible
        // however long the text grows.
        MediaSources(modifier, openCamera, openGallery)
        Divider(modifier = modifier.fillMaxWidth(), color = colorResource(R.color.n75), thickness = 1.dp)
        // Each pair is a label and whether it is the current step; this screen marks only the
        // content step.
        StepsBar(
            modifier,
            listOf(
                stringResource(R.string.stories_step_content) to true,
                stringResource(R.string.stories_step_audience) to false,
                stringResource(R.string.stories_publish_now) to false,
            ),
        )
    }
    // The key is a Boolean, so focus is requested on first composition and again only when media
    // is picked or removed, not on every text change.
    LaunchedEffect(form.mediaUrl == null) {
        focusRequester.requestFocus()
    }
}

/** The picked media of the story; tapping it picks another. */
@Composable
private fun ColumnScope.StoryMedia(url: String?, imageLoader: () -> ImageLoader, onClick: () -> Unit) {
    // Returning early leaves no empty box or padding behind when nothing has been picked.
    if (url == null) return
    Box(modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()) {
        // The loader lambda is invoked on each composition of the image; FillWidth scales the
        // media to the full width and keeps its aspect ratio.
        AsyncImage(
            model = url,
            contentDescription = "",
            imageLoader = imageLoader(),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            contentScale = ContentScale.FillWidth,
        )
    }
}

/** Taking a photo or picking media from the gallery. */
@Composable
private fun MediaSources(modifier: Modifier, openCamera: () -> Unit, openGallery: () -> Unit) {
    Row(modifier = modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = openCamera) { Text(stringResource(R.string.stories_take_photo)) }
        TextButton(onClick = openGallery) { Text(stringResource(R.string.stories_pick_media)) }
    }
}

/** The steps of the editor, the current one highlighted. */
@Composable
private fun StepsBar(modifier: Modifier, steps: List<Pair<String, Boolean>>) {
    Row(modifier = modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        // The current step is drawn bold in the action colour, and every other step in the n75
        // colour.
        steps.forEach { (label, current) ->
            Text(
                label,
                color = colorResource(if (current) R.color.action_color else R.color.n75),
                fontWeight = if (current) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
