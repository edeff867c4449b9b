package app.bookmark

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme
import com.quaranix.messenger.android.feature.bookmark.BookmarkScreenState
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * One row of the saved items list in the app's light theme: the card of [item], whose handlers
 * come from the row's holder [savedItemState]; a tap opens the item.
 */
@Composable
fun SavedBookmarkItemContent(
    item: SavedBookMarkItem,
    title: String,
    subtitle: String,
    savedItemState: BookmarkScreenState,
) {
    AppTheme(darkTheme = false) {
        Column {
            SavedBookmarkCard(
                title = title,
                subtitle = subtitle,
                excerpt = item.data ?: item.description,
                cardType = item.itemType,
                media = item.videoPlayerAction,
                openImageHandler = { savedItemState.openImageHandler },
                linkMessageClickedHandler = { savedItemState.linkMessageClickedHandler },
                imageLoader = { savedItemState.imgLoader },
                onClick = BookmarkItemCallback(savedItemState, item, 2),
                onRemove = BookmarkItemCallback(savedItemState, item, 0),
            )
        }
    }
}
