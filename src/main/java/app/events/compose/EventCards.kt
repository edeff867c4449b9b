package app.events.compose

import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.data.EventItem
import app.model.StatusOption
import app.ui.theme.AppTypography
import com.quaranix.messenger.android.feature.events.EventListViewModel
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.miko.engage.android.R
import images.ImageLoader
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/** A picture loaded from [url] through Glide, cropped to the space it is given. */
@Composable
fun CoverImage(url: String?, description: String, imageLoader: ImageLoader, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier.semantics { contentDescription = description },
        update = { view -> imageLoader.load(url).centerCrop().into(view) },
    )
}

/**
 * One event: its cover (with a badge on past events), a date badge next to the title, place and
 * dates, and the reply button, which a cancelled event does not get. The button offers the reply
 * while the user has not answered and shows the answer otherwise; it is disabled for past events
 * and when [readOnly] is set. A click on it hands the event to [onAction].
 */
@Composable
fun EventDetailContent(
    event: EventItem,
    viewModel: EventListViewModel,
    state: EventUiState,
    readOnly: Boolean,
    onAction: (EventItem) -> Unit,
    coverUrlMapper: (String) -> String?,
    imageLoader: () -> ImageLoader,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val cover = event.imageUrls?.cover
        if (cover != null) {
            Box(modifier = Modifier.fillMaxWidth()) {
                CoverImage(
                    url = coverUrlMapper(cover),
                    description = state.coverDescription,
                    imageLoader = imageLoader(),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.n200))
                            .height(114.dp)
                            .aspectRatio(3f),
                )
                if (event.isPast()) {
                    Badges.badge(state.badgeText)
                }
            }
        }
        val spacing = 16.dp
        Row(
            modifier = Modifier.padding(start = spacing, top = spacing, bottom = spacing).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            DateBadges.DateBadge(
                modifier = Modifier.size(56.dp),
                contentModifier = Modifier.fillMaxWidth().height(40.dp),
                month = monthOf(event.startDate),
                date = dayOf(event.startDate),
                cancelled = event.isCancelled(),
            )
            Column(modifier = Modifier.padding(start = spacing).fillMaxWidth(), verticalArrangement = Arrangement.Center) {
                Text(
                    text = event.title,
                    modifier = Modifier.padding(end = spacing),
                    style = AppTypography.subtitle.copy(color = colorResource(R.color.black)),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                if (!event.hideLocation) {
                    Text(
                        text = state.locationText,
                        modifier = Modifier.padding(end = spacing),
                        style = AppTypography.caption.copy(color = colorResource(R.color.color_light_grey)),
                    )
                }
                Text(
                    text = dateTextOf(event),
                    modifier = Modifier.padding(end = 25.dp),
                    style = AppTypography.caption.copy(color = colorResource(R.color.color_light_grey)),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        val highlighted = viewModel.statusMapper.labelFor(event.participationStatus) == state.statusLabel && !event.isPast() && !readOnly
        val disabled = readOnly || event.isPast()
        val (container, content) =
            when {
                highlighted -> colorResource(R.color.n15) to colorResource(R.color.black)
                disabled -> colorResource(R.color.white) to colorResource(R.color.disabled_button_text)
                else -> colorResource(R.color.white) to colorResource(R.color.black)
            }
        if (!event.isCancelled()) {
            val border = if (highlighted) null else BorderStroke(1.dp, SolidColor(colorResource(R.color.border_button_color)))
            Button(
                onClick = { if (!disabled) onAction(event) },
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                border = border,
                colors = ButtonDefaults.buttonColors(backgroundColor = container, contentColor = content),
                contentPadding = ButtonDefaults.ContentPadding,
            ) {
                Text(text = buttonTextOf(event, viewModel, readOnly), fontWeight = FontWeight.Medium)
            }
        }
    }
}

/** The reply button's text: the seats-taken label on a full event the user is not in, else the answer. */
private fun buttonTextOf(event: EventItem, viewModel: EventListViewModel, readOnly: Boolean): String {
    val texts = viewModel.eventsState.value
    if (!readOnly && event.isFullyBooked() && event.participationStatus != EventStatus.ATTENDING) {
        return texts.seatsTakenLabel
    }
    return viewModel.statusMapper.labelFor(event.participationStatus)
}

/** The short month name of a local ISO date-time, in the default locale. */
private fun monthOf(date: String): String =
    runCatching { LocalDateTime.parse(date, DateTimeFormatter.ISO_LOCAL_DATE_TIME).format(DateTimeFormatter.ofPattern("MMM")) }
        .getOrDefault("")

/** The day of the month of a local ISO date-time, two digits. */
private fun dayOf(date: String): String {
    val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date) }.getOrNull()
        ?: return ""
    val calendar = Calendar.getInstance()
    calendar.time = parsed
    return String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
}

/**
 * A one-day event shows its start date, with the time unless it lasts all day; an event over
 * several days shows the range of its dates.
 */
private fun dateTextOf(event: EventItem): String {
    val start = runCatching { LocalDateTime.parse(event.startDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }.getOrNull()
    val end = runCatching { LocalDateTime.parse(event.endDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }.getOrNull()
    return if (start != null && end != null && start.toLocalDate() != end.toLocalDate()) {
        DateFormatting.formatDateRange(event.startDate, event.endDate, false)
    } else {
        DateFormatting.formatDateRange(event.startDate, "", !event.isAllDay)
    }
}

/** An event card of the list: the event in a card that opens it on a click. */
@Composable
fun EventCard(
    event: EventItem,
    viewModel: EventListViewModel,
    state: EventUiState,
    handler: app.event.EventItemHandler,
    onAction: (EventItem) -> Unit,
    onClick: () -> Unit,
    contentPadding: PaddingValues,
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(contentPadding).clickable(onClick = onClick),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        EventDetailContent(
            event = event,
            viewModel = viewModel,
            state = state,
            readOnly = !event.canParticipate,
            onAction = onAction,
            coverUrlMapper = { handler.coverUrl(it) },
            imageLoader = { handler.imageLoader },
        )
    }
}

/** A heading of the list, such as the month of the events below it. */
@Composable
fun EventListHeading(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
        style = AppTypography.subtitle.copy(color = colorResource(R.color.n200)),
    )
}

/**
 * The answers to an invitation, each with its icon and label; a click hands the option's label
 * and status to [onItemClick].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StatusOptionsList(items: List<StatusOption>, onItemClick: (String, EventStatus) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        items(items) { option ->
            ListItem(
                modifier = Modifier.clickable { onItemClick(option.label, option.status) },
                icon = { Icon(painter = painterResource(option.iconRes), contentDescription = option.label, modifier = Modifier.size(25.dp)) },
                text = { Text(text = option.label, fontWeight = FontWeight.Medium) },
            )
        }
    }
}
