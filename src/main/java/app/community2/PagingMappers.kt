package app.community2

import androidx.arch.core.util.Function
import app.data.ContactItem
import app.model.Contact

/**
 * Mappers applied to paged rows before they reach the lists.
 */
object PagingMappers {
    /** Colleagues become the items of the colleague lists. */
    @JvmField
    val CONTACT_MAPPER: Function<Contact, ContactItem> = Function { contact -> ContactItem(contact) }
}
