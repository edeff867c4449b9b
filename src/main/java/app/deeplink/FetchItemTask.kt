/*
 * Fetches one community by identifier; a null result from the repository passes through unchanged.
 */
package app.deeplink

import com.quaranix.messenger.android.io.persistence.data.Community

internal class FetchItemTask(
    private val owner: DeepLinkRouter,
    private val arg: String,
) {
    suspend fun run(): Community? = owner.communityRepository.fetchCommunity(arg)
}
