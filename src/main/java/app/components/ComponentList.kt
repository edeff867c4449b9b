/*
 * Draws a column of content blocks: a bold title when one is given, then one element per block,
 * chosen by the block's class, then the footer. Text comes from each block's data map, whose
 * "text", "items", "url", "caption" and "title" entries are read; blocks of any other class, and
 * null entries, draw nothing. Taps on links, images and previews call the matching callbacks,
 * which get no argument.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.story.SocialStoryRepository
import coil.compose.AsyncImage
import com.quaranix.messenger.android.io.persistence.data.HeadlineBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ImageBlockResponse
import com.quaranix.messenger.android.io.persistence.data.LinkBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ListBlockResponse
import com.quaranix.messenger.android.io.persistence.data.ParagraphBlockResponse
import com.quaranix.messenger.android.io.persistence.data.PreviewBlockResponse

/**
 * The content blocks of a story or post, one below the other: headlines, paragraphs, bullet lists,
 * links, images and link previews. A compact list that is not [expanded] shows at most three lines
 * per text. [footer] follows the blocks.
 */
@Composable
fun ComponentList(
    components: List<Any?>,
    onOpenImage: () -> Unit,
    storyRepository: () -> SocialStoryRepository,
    onLinkClicked: () -> Unit,
    imageLoader: () -> Any?,
    compact: Boolean,
    openStoryDetail: () -> Unit,
    title: String,
    footer: @Composable () -> Unit,
    expanded: Boolean,
    messages: List<Any?>?,
) {
    // Example: compact true and expanded false gives 3 lines per text, cut with an ellipsis;
    // expanded true or compact false gives no limit. Links and previews are never limited.
    val maxLines = if (compact && !expanded) 3 else Int.MAX_VALUE
    Column(modifier = Modifier.fillMaxWidth()) {
        if (title.isNotEmpty()) {
            Text(text = title, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        }
        // List blocks show one bullet line per element of data["items"], each with its own line
        // limit; a missing or non-list entry shows no lines. A link with no text shows its url,
        // and a preview with no title shows its url, or nothing when both are missing.
        components.forEach { component ->
            when (component) {
                is HeadlineBlockResponse -> Text(
                    text = component.data.text(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                )
                is ParagraphBlockResponse -> Text(
                    text = component.data.text(),
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                )
                is ListBlockResponse -> (component.data?.get("items") as? List<*>).orEmpty().forEach { item ->
                    Text(text = "\u2022 $item", maxLines = maxLines, overflow = TextOverflow.Ellipsis)
                }
                is LinkBlockResponse -> Text(
                    text = component.data.text().ifEmpty { component.data?.get("url")?.toString().orEmpty() },
                    modifier = Modifier.clickable { onLinkClicked() },
                )
                is ImageBlockResponse -> AsyncImage(
                    model = component.data?.get("url")?.toString(),
                    contentDescription = component.data?.get("caption")?.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clickable { onOpenImage() },
                )
                is PreviewBlockResponse -> Text(
                    text = component.data?.get("title")?.toString() ?: component.data?.get("url")?.toString().orEmpty(),
                    modifier = Modifier.clickable { openStoryDetail() },
                )
                else -> Unit
            }
        }
        // The footer is drawn inside the column, after the last block.
        footer()
    }
}

/**
 * A null map or a missing "text" entry gives an empty string; any other value is shown through
 * toString.
 */
private fun Map<String, Any?>?.text(): String = this?.get("text")?.toString().orEmpty()
