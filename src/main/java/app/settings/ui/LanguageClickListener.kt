package app.settings.ui

/**
 * The screen the rows of the language list belong to: a click on a row makes that language the
 * content language there. [selectedLanguage] is the content language the list starts with.
 */
interface LanguageClickListener {
    val selectedLanguage: String
}
