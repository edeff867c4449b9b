/*
 * Requests one page from the page API by identifier, returning its raw response.
 */
package app.deeplink

internal class LoadPageTask(
    private val owner: DeepLinkRouter,
    private val arg: String,
) {
    suspend fun run() = owner.pageRepository.api.getPage(arg, "*")
}
