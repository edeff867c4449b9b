package app.model

import androidx.annotation.DrawableRes
import com.quaranix.messenger.android.io.model.EventStatus

/** One answer to an event invitation as the reply sheet offers it: its text, status and icon. */
data class StatusOption(
    val label: String,
    val status: EventStatus,
    @DrawableRes val iconRes: Int,
)
