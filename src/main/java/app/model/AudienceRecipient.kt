package app.model

/**
 * Someone or something a story can be addressed to.
 */
data class AudienceRecipient(
    val id: String,
    val name: String?,
    val type: String?,
    val imageUrl: String?
)
