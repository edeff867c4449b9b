package app.events.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.data.EventItem
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the sheet state and the scope used to drive it. [event] is set separately from
 * construction and is left out of equals, hashCode and toString: two holders with the same sheet
 * and scope are equal whatever event each holds.
 */
@OptIn(ExperimentalMaterialApi::class)
data class ModalBottomSheetFunctions(
    @JvmField val sheetState: ModalBottomSheetState,
    @JvmField val coroutine: CoroutineScope,
) {
    @JvmField
    var event: EventItem? = null
}
