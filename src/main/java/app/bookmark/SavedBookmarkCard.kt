/*
 * Draws one saved item as a card that holds a column: an optional kind label, the title, an
 * optional subtitle, an optional cropped image, an optional excerpt whose web addresses are
 * underlined, and a remove button. The handlers and the image loader come in as lambdas. The image
 * loader is called only while an image is composed, and the image handler only when the image is
 * tapped. URL_TAG ties the annotations added while the excerpt is built to the look-up done on a
 * tap.
 */
package app.bookmark

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTypography
import coil.ImageLoader
import coil.compose.AsyncImage
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.quaranix.miko.engage.android.R
import links.LinkMessageClickedHandler
import viewer.OpenImageHandler

/**
 * The card of one saved item: its kind, [title] and [subtitle], the teaser image and the
 * excerpt, whose web addresses open through the link handler. A tap on the image opens it; a tap
 * on the card calls [onClick].
 */
@Composable
fun SavedBookmarkCard(
    title: String,
    subtitle: String,
    excerpt: String?,
    cardType: String?,
    media: TeaserMedia?,
    openImageHandler: () -> OpenImageHandler,
    linkMessageClickedHandler: () -> LinkMessageClickedHandler,
    imageLoader: () -> ImageLoader,
    onClick: () -> Unit,
    onRemove: () -> Unit = {},
) {
    // The whole card is clickable, but the image and the excerpt have their own click handlers,
    // which take taps made inside their bounds.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            if (!cardType.isNullOrEmpty()) {
                // The kind is shown as words: underscores become spaces, the text is lowercased,
                // and then its first letter is capitalised, so NEWS_ARTICLE reads "News article".
                Text(
                    text = cardType.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() },
                    fontSize = 12.sp,
                    color = colorResource(R.color.n200),
                )
            }
            Text(text = title, style = AppTypography.subtitle, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, style = AppTypography.caption.copy(color = colorResource(R.color.n200)))
            }
            val imageUrl = media?.url
            // A null or empty media url means no image is drawn at all.
            if (!imageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = title,
                    imageLoader = imageLoader(),
                    contentScale = ContentScale.Crop,
                    modifier =
                        Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .height(160.dp)
                            .clickable { openImageHandler().open(imageUrl, title) },
                )
            }
            if (!excerpt.isNullOrEmpty()) {
                val linkColor = colorResource(R.color.action_color)
                val text =
                    buildAnnotatedString {
                        append(excerpt)
                        // Each match of Android's WEB_URL pattern gets a link style and a URL_TAG
                        // annotation over the same range, holding the matched text. For example,
                        // in "see example.com now" both cover offsets 4 to 15.
                        val matcher = Patterns.WEB_URL.matcher(excerpt)
                        while (matcher.find()) {
                            addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
                            addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
                        }
                    }
                ClickableText(
                    text = text,
                    style = AppTypography.body,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = 8.dp),
                ) { offset ->
                    val url = text.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.item
                    // Annotations are looked up at the tapped offset only. A tap that lands
                    // outside every address falls back to onClick, so the rest of the excerpt
                    // behaves like the rest of the card.
                    if (url != null) linkMessageClickedHandler().openUrl(url) else onClick()
                }
            }
            // onRemove defaults to an empty lambda, so the button is shown even when no remove
            // action is passed.
            TextButton(onClick = onRemove) { Text(stringResource(R.string.bookmarking_remove)) }
        }
    }
}

/**
 * Building the excerpt and looking up a tap must use this same tag, or links stop opening.
 */
private const val URL_TAG = "url"
