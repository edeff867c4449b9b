package contactsearch

import android.database.DatabaseUtils

/**
 * Builds the SQL condition that matches contacts against one search word: the word may appear
 * anywhere in the name, job title, department, location, e-mail or profile slug of a row of the
 * contact table.
 */
object ContactSearchUtil {

    private val COLUMNS = listOf("displayName", "jobTitle", "department", "location", "email", "slug")

    /**
     * The condition for [word]. The word is escaped into an SQL string literal and its LIKE
     * wildcards are taken literally. With [quoteValues] the columns are qualified with the
     * contact table, so the condition also works in joins where other tables have such columns.
     */
    @JvmStatic
    fun contactFilter(word: String, quoteValues: Boolean = true): CharSequence {
        val pattern = "%" + word.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        val literal = DatabaseUtils.sqlEscapeString(pattern)
        val prefix = if (quoteValues) "\"contact\"." else "contact."
        return COLUMNS.joinToString(separator = " OR ", prefix = "(", postfix = ")") { column ->
            "$prefix$column LIKE $literal ESCAPE '\\'"
        }
    }
}
