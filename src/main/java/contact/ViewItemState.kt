package contact

/**
 * The texts of a contact detail card.
 */
class ViewItemState(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val caption: String? = null,
    @JvmField val description: String? = null,
    @JvmField val footer: String? = null,
    @JvmField val status: String? = null,
)
