/*
 * Extracts a contact identifier from the link text and fetches that contact, which may be null.
 */
package app.deeplink

import app.links.DeepLinkParser
import app.model.CoyoContact

internal class LookupTask(
    private val owner: DeepLinkRouter,
    private val arg: String,
) {
    suspend fun run(): CoyoContact? = owner.contactRepository.getContact(DeepLinkParser.extractContactId(arg))
}
