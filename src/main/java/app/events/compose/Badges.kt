package app.events.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Small labels laid over a picture. */
object Badges {

    /** [text] in white on a dark rounded ground, such as "Past" on an event's cover. */
    @Composable
    fun badge(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 12.sp,
            modifier =
                modifier
                    .padding(8.dp)
                    .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
        )
    }
}
