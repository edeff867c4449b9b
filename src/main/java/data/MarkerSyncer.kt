package data

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import local.ContactRepository
import sync.MarkerStore
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the markers of the contact sync with the contacts stored.
 */
class MarkerSyncer(
    val markerStore: MarkerStore,
    val api: CoyoApiInterface,
    val dispatcher: CoroutineContext,
    val contactRepository: ContactRepository
)
