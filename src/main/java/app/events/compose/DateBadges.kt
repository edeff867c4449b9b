/*
 * Draws an event's date as a small card shaped like a calendar leaf, with a coloured band holding
 * the upper-cased month above a box holding the day. Callers size the whole card through modifier
 * and the day box through contentModifier and textSize. The cancelled flag switches both the band
 * and the day to the n200 colour and strikes the day through.
 */
package app.events.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaranix.miko.engage.android.R

/** The calendar-leaf badge of an event: the month over the day of the month. */
object DateBadges {

    /**
     * A card with [month] on a coloured band and [date] below it in [textSize] sp; a [cancelled]
     * event's badge is grey and its day struck through.
     */
    @Composable
    fun DateBadge(
        modifier: Modifier = Modifier,
        contentModifier: Modifier = Modifier.fillMaxWidth().height(36.dp),
        textSize: Int = 18,
        month: String,
        date: String,
        cancelled: Boolean = false,
    ) {
        // The Card clips its content to the 4dp rounded shape, so the band's corners round with
        // the card; the 8dp elevation lifts the badge off its background.
        Card(modifier = modifier, shape = RoundedCornerShape(4.dp), elevation = 8.dp) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(colorResource(if (cancelled) R.color.n200 else R.color.action_color)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The month is upper-cased here, so callers may pass it in any case.
                    Text(text = month.uppercase(), color = colorResource(R.color.white), fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
                // By default the day box fills the width at 36dp, which makes the badge 56dp tall
                // with the 20dp band, unless a caller's contentModifier sets another height.
                Box(modifier = contentModifier, contentAlignment = Alignment.Center) {
                    Text(
                        text = date,
                        fontSize = textSize.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(if (cancelled) R.color.n200 else R.color.black),
                        textDecoration = if (cancelled) TextDecoration.LineThrough else null,
                    )
                }
            }
        }
    }
}
