package app.search.filter

import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.ContactsItemDecoration
import app.ui.decoration.NewColleaguesItemDecoration

/**
 * Builds the item decoration of a contact list when it is first needed: the spacing of the new
 * colleagues strip or the dividers of the colleagues list.
 */
class ContactDecoration private constructor(private val kind: Int) : () -> RecyclerView.ItemDecoration {

    override fun invoke(): RecyclerView.ItemDecoration = when (kind) {
        0 -> NewColleaguesItemDecoration()
        else -> ContactsItemDecoration()
    }

    companion object {
        @JvmField
        val NEW_COLLEAGUES = ContactDecoration(0)

        @JvmField
        val CONTACTS = ContactDecoration(1)
    }
}
