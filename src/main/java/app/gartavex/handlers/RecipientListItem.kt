/*
 * Draws one recipient row for a given index of the contact list. The row keeps its own check state
 * and copies each change into the item's selected flag and into the view model's picked
 * recipients, so the picked set outlives the row. The row, the avatar and the check box all share
 * one toggle, and every tap ends with the caller's callback.
 */
package app.gartavex.handlers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.util.Avatars
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryItem
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel

/**
 * A row of the recipient list of the story editor: avatar, name and a check box. A tap picks the recipient or
 * drops it from the picked ones, then runs [onItemClick].
 */
class RecipientListItem(
    private val flags: Int,
    private val columnScope: ColumnScope?,
    private val modifier: Modifier,
    private val model: CreateStoryViewModel,
    private val contacts: List<CreateStoryItem>,
    private val onItemClick: () -> Unit,
) {
    /**
     * The index must lie within the contacts, or the lookup below throws.
     */
    @Composable
    fun Content(index: Int) {
        val item = contacts[index]
        // Keyed by the item, so the state starts again from the item's selected flag when the
        // index shows another item; otherwise it survives recomposition.
        var checked by remember(item) { mutableStateOf(item.selected) }
        val toggle = {
            checked = !checked
            item.selected = checked
            if (checked) {
                // The check keeps an item that is already picked from being added a second time.
                if (item !in model.mutableSelectedRecipients) model.mutableSelectedRecipients.add(item)
            } else {
                model.mutableSelectedRecipients.remove(item)
            }
            onItemClick()
        }
        Row(
            modifier = modifier.fillMaxWidth().clickable(onClick = toggle).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The initials are the first character of the name, or empty for an empty name.
            Avatars.avatar(initials = item.recipient.name.take(1), imageUrl = item.recipient.avatarUrl, onClick = toggle)
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the name the rest of the row's width, which pushes the check box to
            // the end.
            Text(item.recipient.name, modifier = Modifier.weight(1f))
            // The new value is ignored; toggle flips the row's own state instead.
            Checkbox(checked = checked, onCheckedChange = { toggle() })
        }
    }
}
