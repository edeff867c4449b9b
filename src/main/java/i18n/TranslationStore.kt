package i18n

/**
 * The app texts stored in the user's language, by key; fetched translations are merged into them.
 */
interface TranslationStore {
    fun translations(): Map<String, String?>
}
