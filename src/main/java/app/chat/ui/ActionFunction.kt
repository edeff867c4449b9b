/*
 * Packs many small callbacks into one function object: each instance keeps an integer kind, and
 * invoke switches on it to cast its argument, pass it to an empty handler, or map it to a new
 * value. Kinds 12 to 17 map values, while the lower kinds only cast or discard their input and
 * return Unit. BREADCRUMB uses CONTENT_LABEL to label each path element.
 */
package app.chat.ui

import android.net.Uri
import android.view.MenuItem
import app.model.Contact
import app.content.ContentEntry
import app.ids.Ids
import app.records.RecordEntry

/**
 * Shared single-argument callbacks and mappers; [kind] selects the behaviour.
 */
class ActionFunction(private val kind: Int) : (Any?) -> Any? {

    /**
     * Empty sink that kinds 3, 4, 6 and 7 reach after casting, so an argument that is not a
     * MenuItem still throws at the cast.
     */
    fun handleMenuItem(item: MenuItem) {
        // No action for menu items.
    }

    fun handleText(text: String) {
        // No action for text.
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind above 16 falls to the else branch, and an argument of the wrong type makes its
        // cast throw.
        when (kind) {
            0 -> p1 as Uri
            1 -> handleText(p1 as String)
            2 -> p1 as Boolean
            3, 4, 6, 7 -> handleMenuItem(p1 as MenuItem)
            5, 9, 11 -> handleText(p1 as String)
            8, 10 -> p1 as Contact
            12 -> {
                val pair = p1 as Pair<*, *>
                // For example, Pair("id", "send") gives [id='send']; both parts must be Strings.
                return "[${pair.first as String}='${pair.second as String}']"
            }
            13 -> {
                val text = p1 as String
                return if (text.isNotBlank()) text else null
            }
            14 -> {
                val list = p1 as List<*>
                return if (list.isNotEmpty()) list else null
            }
            15 -> return (p1 as ContentEntry).label
            16 -> {
                val path = p1 as List<Any?>
                return if (path.isNotEmpty()) {
                    // The path is reversed before joining, so elements labelled A, B, C give "C >
                    // B > A", and an empty path gives an empty string.
                    path.reversed().joinToString(" > ", transform = CONTENT_LABEL as (Any?) -> CharSequence)
                } else {
                    ""
                }
            }
            else -> return Ids.toText((p1 as RecordEntry).key)
        }
        return Unit
    }

    companion object {
        init {
            ActionFunction(0)
        }

        @JvmField
        val IGNORE_TEXT = ActionFunction(1)

        init {
            ActionFunction(2)
            ActionFunction(3)
            ActionFunction(4)
        }

        @JvmField
        val IGNORE_INPUT = ActionFunction(5)

        @JvmField
        val IGNORE_MENU_ITEM = ActionFunction(6)

        @JvmField
        val IGNORE_MENU_ACTION = ActionFunction(7)

        init {
            ActionFunction(8)
            ActionFunction(9)
            ActionFunction(10)
            ActionFunction(11)
        }

        @JvmField
        val ATTRIBUTE_SELECTOR = ActionFunction(12)

        @JvmField
        val BLANK_TO_NULL = ActionFunction(13)

        @JvmField
        val EMPTY_TO_NULL = ActionFunction(14)

        @JvmField
        val CONTENT_LABEL = ActionFunction(15)

        @JvmField
        val BREADCRUMB = ActionFunction(16)

        @JvmField
        val ENTRY_TEXT = ActionFunction(17)
    }
}
