package app.community2

import androidx.arch.core.util.Function
import app.model.Contact

/**
 * Mappers applied to paged rows before they reach the lists.
 */
object PagingMappers {
    /** Colleagues are listed as stored; inactive ones are kept so the list can grey them out. */
    @JvmField
    val CONTACT_MAPPER: Function<Contact, Contact> = Function { contact -> contact }
}
