/*
 * Lays out an event's info tab as one scrolling Compose column of sections, each drawn only when
 * the event has data for it. The event and its participants come from a view model shared with the
 * details screen, while labels and preformatted dates come from that view model's separate details
 * state. Web addresses in the place and the description become tappable through LinkedText and are
 * passed to the fragment's openUrl.
 */
package app.event.ui

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.event.EventInfoFragment
import app.events.compose.CoverImage
import app.ui.theme.AppTextStyles
import app.ui.theme.AppTypography
import com.quaranix.messenger.android.feature.events.EventDetailsActivity
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.miko.engage.android.R

/**
 * The info tab of an event: its dates, place, the private label of a non-public event, the
 * participants, the description (its links open through the fragment), the host and the
 * admins. It shows the event of the details screen it is part of.
 */
@Composable
fun EventInfoLambda(fragment: EventInfoFragment) {
    // Inside EventDetailsActivity the tab uses that screen's view model, so it shows the same
    // event as the other tabs; elsewhere it falls back to the fragment's own.
    val viewModel = (fragment.activity as? EventDetailsActivity)?.viewModel ?: fragment.viewModel
    val details by viewModel.eventDetails.collectAsState()
    val loaded by viewModel.event.collectAsState()
    val participants by viewModel.participants.collectAsState()
    // Nothing is drawn until an event has loaded; collectAsState recomposes the tab once the flow
    // emits one.
    val event = loaded ?: return
    val imageLoader = fragment.settings
    // The nested scroll interop lets this Compose scroll take part in the nested scrolling of the
    // hosting View hierarchy; the padding comes after verticalScroll, so it pads the scrolled
    // content.
    Column(
        modifier =
            Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxSize()
                .background(colorResource(R.color.white))
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
    ) {
        // The section is gated on the raw start date but shows the preformatted details, so an
        // empty start hides all dates; the end row appears only when details has an end date.
        if (event.startDate.isNotEmpty()) {
            Spacer(Modifier.size(16.dp))
            DateTimeLabel(details.startDate, details.startTime)
            val endDate = details.endDate
            if (endDate != null) {
                Spacer(Modifier.size(24.dp))
                DateTimeLabel(endDate, details.endTime)
            }
        }
        val location = event.location
        if (!location.isNullOrEmpty()) {
            Section(details.locationLabel) { LinkedText(location) { fragment.openUrl(it) } }
        }
        if (!event.isPublic) {
            Section(details.privateLabel) { Text(details.privateInfo, style = AppTypography.body) }
        }
        if (event.showParticipants) {
            // Only attending participants get avatars, while the count line comes from details
            // rather than from this list.
            val attending = participants.filter { it.status == EventStatus.ATTENDING }
            Section(details.participantsLabel) {
                Text(details.participantsCount, style = AppTypography.caption)
                Row(modifier = Modifier.padding(top = 8.dp)) {
                    // At most MAX_AVATARS (8) avatars are drawn: with 12 attendees, the first 8 in
                    // list order are shown and the rest are left out.
                    attending.take(MAX_AVATARS).forEach { participant ->
                        Avatar(imageLoader.imageUrlFormatter.toApiUrl(participant.user?.imageUrls?.avatar), participant.user?.displayName.orEmpty(), imageLoader)
                    }
                }
            }
        }
        val about = event.description
        if (!about.isNullOrEmpty()) {
            Section(details.aboutLabel) { LinkedText(about) { fragment.openUrl(it) } }
        }
        val host = event.host
        val hostName = host?.displayName
        // The host section needs both a host and a display name; a host without a name is skipped.
        if (host != null && hostName != null) {
            Section(details.hostedByLabel) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val avatar = host.imageUrls.avatar
                    // A blank avatar path gives a null address instead of passing the blank
                    // through toApiUrl.
                    Avatar(if (avatar.isNullOrBlank()) null else imageLoader.imageUrlFormatter.toApiUrl(avatar), hostName, imageLoader)
                    Text(hostName, modifier = Modifier.padding(start = 8.dp), style = AppTypography.subtitle)
                }
            }
        }
        Spacer(Modifier.size(24.dp))
    }
}

private const val MAX_AVATARS = 8

/** A date with its time underneath. */
@Composable
private fun DateTimeLabel(date: String, time: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(date, style = AppTypography.subtitle)
        Text(time, style = AppTypography.caption.copy(color = colorResource(R.color.color_light_grey)))
    }
}

/** A section of the tab: a grey label over its content. */
@Composable
private fun Section(label: String, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
        Text(label, style = AppTextStyles.LABEL.copy(color = colorResource(R.color.n200)))
        Spacer(Modifier.size(4.dp))
        content()
    }
}

/** A round picture of a person. */
@Composable
private fun Avatar(url: String?, name: String, imageLoader: images.ImageLoader) {
    // The clip comes after size, so the 32dp box is cut to a circle, and the background set after
    // the clip fills only that circle.
    CoverImage(
        url = url,
        description = name,
        imageLoader = imageLoader,
        modifier = Modifier.padding(end = 4.dp).size(32.dp).clip(CircleShape).background(colorResource(R.color.n50)),
    )
}

/** [text] with its web addresses underlined; a click on one hands it to [onLinkClicked]. */
@Composable
private fun LinkedText(text: String, onLinkClicked: (String) -> Unit) {
    val linkColor = colorResource(R.color.action_color)
    val annotated =
        buildAnnotatedString {
            append(text)
            // Each match of Android's WEB_URL pattern gets link colour, an underline and a URL_TAG
            // annotation holding the matched text, all over the same range, so style and click
            // target line up.
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
                addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
            }
        }
    // A click looks up URL_TAG annotations covering the tapped character offset; taps on plain
    // text find none and do nothing.
    ClickableText(text = annotated, style = AppTypography.body) { offset ->
        annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onLinkClicked(it.item) }
    }
}

/**
 * Used both for writing and for reading the link annotations, so both sides must keep the same
 * tag.
 */
private const val URL_TAG = "url"

