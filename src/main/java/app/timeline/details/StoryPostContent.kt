/*
 * Draws a story post's body as a Compose column: each text block becomes a Text, larger and bold
 * for a heading, and each image block an AsyncImage loaded through the given loader, all in list
 * order, followed by an optional translate button. The caller builds the blocks from the post's
 * HTML and chooses both the button's label and whether it shows.
 */
package app.timeline.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * The body of a story post: its text and images as [blocks] (from [TranslateCallbacks]) and the translate button
 * when [showTranslate] is set. A tap on an image hands its address to [onImageClick]. [mentions] are the people
 * the post mentions.
 */
@Composable
fun StoryPostContent(
    blocks: List<Any>,
    imageLoader: () -> coil.ImageLoader,
    onImageClick: (String) -> Unit,
    translateLabel: String,
    onTranslate: () -> Unit,
    showTranslate: Boolean,
    mentions: List<*>,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, then full width, 16dp side padding and 8dp
    // between blocks.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty list draws only the button, or nothing when it is hidden.
        for (block in blocks) {
            // The when has no else branch, so any block that is neither Text nor Image is skipped.
            when (block) {
                is TranslateCallbacks.Block.Text -> Text(
                    text = block.text,
                    fontSize = if (block.heading) 18.sp else 15.sp,
                    fontWeight = if (block.heading) FontWeight.Bold else FontWeight.Normal,
                )
                is TranslateCallbacks.Block.Image -> AsyncImage(
                    model = block.url,
                    contentDescription = null,
                    imageLoader = imageLoader(),
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onImageClick(block.url) },
                )
            }
        }
        // The button only calls onTranslate; the passed label tells whether it translates or shows
        // the original.
        if (showTranslate) {
            TextButton(onClick = onTranslate) { Text(translateLabel) }
        }
    }
}

