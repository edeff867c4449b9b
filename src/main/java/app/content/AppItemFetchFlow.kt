package app.content

/**
 * The item of an app in a content type and language, as the app translation asks for it.
 */
class AppItemFetchFlow(
    val repository: AppTranslationRepository,
    val contentType: String,
    val language: String
)
