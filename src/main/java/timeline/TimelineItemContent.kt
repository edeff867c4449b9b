/*
 * Renders the text of a story post in Compose. The post's HTML, or its plain text, is parsed with
 * Jsoup and run through TranslateCallbacks, which collects blocks; the text blocks are joined into
 * one string and shown cut to a few lines. A long text gets a button that expands it, and a
 * translatable post gets a button that hands the item and its translated state to the listener.
 */
package timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.json.SelectedItem
import app.json.TimelineItemData
import app.theme.ComposableLambdaHolder
import app.timeline.details.TranslateCallbacks
import org.jsoup.Jsoup

/**
 * The text of a story post in the timeline: cut after a few lines with a "read more" button that shows it all,
 * and the translate button, labelled [title], that shows the post translated or again in its original language.
 */
@Composable
fun TimelineItemContent(
    newsItem: TimelineItemData,
    showTranslateString: String,
    title: String,
    translateButtonCallback: OnClickTranslateListener,
    item: SelectedItem,
) {
    ComposableLambdaHolder.Theme(false) {
        // htmlContent takes precedence over text. With neither, the string is empty, so the
        // read-more button never shows.
        val html = newsItem.data?.htmlContent ?: newsItem.data?.text ?: ""
        // Parsing runs again only when html changes; recompositions caused by the expanded flag
        // reuse the joined text.
        val text = remember(html) {
            val blocks = ArrayList<Any>()
            // TranslateCallbacks fills blocks from the parsed document. Only its Text blocks are
            // kept, and they are separated by a blank line.
            TranslateCallbacks(13, blocks).invoke(Jsoup.parse(html, ""))
            blocks.filterIsInstance<TranslateCallbacks.Block.Text>().joinToString("\n\n") { it.text }
        }
        // Keyed on html, so a new text starts collapsed again.
        var expanded by remember(html) { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(
                text = text,
                maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
                overflow = TextOverflow.Ellipsis,
            )
            // The button depends on characters, not lines. A 150-character text over six short
            // lines is cut at four lines with no button. A 250-character text gets the button even
            // if it fits in four lines.
            if (!expanded && text.length > COLLAPSED_CHARACTERS) {
                TextButton(onClick = { expanded = true }) { Text(showTranslateString) }
            }
            if (newsItem.isTranslatable) {
                // Passes whether the post is shown translated now; missing data counts as not
                // translated.
                TextButton(onClick = {
                    translateButtonCallback.onTranslate(item, newsItem.data?.isTranslated == true)
                }) { Text(title) }
            }
        }
    }
}

/**
 * Lines shown while collapsed.
 */
private const val COLLAPSED_LINES = 4
/**
 * Length above which the read-more button appears.
 */
private const val COLLAPSED_CHARACTERS = 200
