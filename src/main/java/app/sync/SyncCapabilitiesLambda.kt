/*
 * Fetches the server capabilities through runSuspend and stores the converted map on the owner. It
 * then applies that map, or the owner's defaults when the map is empty.
 */
package app.sync

import com.quaranix.messenger.android.io.model.receive.CapabilitiesResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import java.util.concurrent.CancellationException

class SyncCapabilitiesLambda(
    val owner: PreviewManager
) {
    suspend operator fun invoke() {
        try {
            // Fetch the capabilities through the retry helper
            val response = app.content.SuspendUtils.runSuspend(3) {
                val response = owner.apiClient.capabilities()
                // Throwing on a non-success response makes it a failure for runSuspend; if the
                // exception escapes, the catch below clears owner.isFetching.
                if (!response.isSuccessful) throw UnsuccessfulRequestException
                return@runSuspend response
            }
            if (response.isSuccessful) {
                val data: CapabilitiesResponse? = response.body()
                if (data != null) {
                    owner.previewCapabilities = data.toPreviewCapabilityMap()
                    // owner.previewCapabilities keeps the empty map even when the defaults are
                    // applied.
                    owner.applyCapabilities(
                        if (owner.previewCapabilities.isEmpty())
                            owner.defaultCapabilities()
                        else owner.previewCapabilities
                    )
                }
            }
        } catch (ex: UnsuccessfulRequestException) {
            owner.isFetching.set(false)
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not report it as an error.
            throw ex
        } catch (ex: Throwable) {
            owner.errorHandler.report(ex)
        }
    }
}
