package app.data

/**
 * A [ContactSummary] shown as a row of a list; its id is the contact's id.
 */
data class ContactSummaryItem(@JvmField val summary: ContactSummary) {
    val id: String
        get() = summary.id
}
