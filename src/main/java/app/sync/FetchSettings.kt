/*
 * Fetches settings from the repository's API and returns the response if it succeeds, otherwise
 * throws UnsuccessfulRequestException.
 */
package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

class FetchSettings(baseRepository: AppRepository) {
    private val coyoApi = baseRepository.coyoApi

    suspend operator fun invoke() = with(coyoApi.settings()) {
        if (!this.isSuccessful()) throw UnsuccessfulRequestException
        else this
    }
}
