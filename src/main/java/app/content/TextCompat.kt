package app.content

import java.util.Locale

/** This text in lower case by the rules of [locale]. */
internal fun String.toLowerCase(locale: Locale): String = lowercase(locale)
