package app.community

/**
 * Translations already shown, by target id and language.
 */
class TranslationsCache {
    private val entries = HashMap<String, String>()

    @Synchronized
    fun get(targetId: String, language: String): String? = entries["$targetId/$language"]

    @Synchronized
    fun put(targetId: String, language: String, translation: String) {
        entries["$targetId/$language"] = translation
    }
}
