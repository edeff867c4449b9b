/*
 * Fetches a contact directly by the given string, without parsing it; the result may be null.
 */
package app.deeplink

import app.model.CoyoContact

internal class ResolveTokenTask(
    private val owner: DeepLinkRouter,
    private val arg: String,
) {
    suspend fun run(): CoyoContact? = owner.contactRepository.getContact(arg)
}
