/*
 * Fetches the user's profile field sections from the repository's API. It returns the raw response
 * only if it succeeds and throws UnsuccessfulRequestException otherwise.
 */
package app.sync

import com.quaranix.messenger.android.io.model.receive.SectionResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import retrofit2.Response as ApiResponse

class FetchUserProfileFields(baseRepository: AppRepository) {
    private val coyoApi = baseRepository.coyoApi

    suspend operator fun invoke(): ApiResponse<List<SectionResponse>> = with(coyoApi.userProfileFields()) {
        if (!this.isSuccessful()) throw UnsuccessfulRequestException
        else this
    }
}
