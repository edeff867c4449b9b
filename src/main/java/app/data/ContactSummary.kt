package app.data

/**
 * The part of a contact that a compact row shows: name, job title and avatar or initials.
 */
data class ContactSummary(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val jobTitle: String?,
    @JvmField val avatar: String?,
    @JvmField val initials: String?,
    @JvmField val color: String?
)
