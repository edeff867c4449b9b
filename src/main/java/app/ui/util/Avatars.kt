package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Round avatars of people in the Compose screens.
 */
object Avatars {
    /**
     * The picture at [imageUrl] in a circle of [size]; without a picture the [initials] on a grey circle. A tap
     * runs [onClick].
     */
    @Composable
    fun avatar(
        modifier: Modifier = Modifier,
        size: Dp = 48.dp,
        initials: String = "",
        imageUrl: String? = null,
        onClick: () -> Unit = {},
    ) {
        Box(
            modifier = modifier.size(size).clip(CircleShape).background(Color(0xFFE0E3E8)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            if (imageUrl.isNullOrBlank()) {
                Text(initials)
            } else {
                AsyncImage(model = imageUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(size))
            }
        }
    }
}
