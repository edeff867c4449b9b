package contact

import androidx.lifecycle.LiveData

/**
 * The texts of a contact detail card; status, note and info change while the card is shown.
 */
class ViewItemState(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val caption: String? = null,
    @JvmField val description: String? = null,
    @JvmField val footer: String? = null,
    @JvmField val status: LiveData<String>? = null,
    @JvmField val note: LiveData<String>? = null,
    @JvmField val info: LiveData<String>? = null,
)
