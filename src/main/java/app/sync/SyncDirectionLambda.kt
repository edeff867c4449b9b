/*
 * Requests the next page in the direction a previous response was fetched in, bounded by that
 * response's boundary update id.
 */
package app.sync

import retrofit2.Response

class SyncDirectionLambda(
    private val marker: Response<out Any>,
    private val owner: ContactSyncScope
) {
    // Requests the next page in the direction of the given response
    suspend operator fun invoke(): Any? {
        // A forward response sets only after and a backward one only before; the other bound stays
        // null.
        val after = if (app.content.ResponseUtils.direction(marker) == SyncDirection.FORWARD)
            owner.pickBoundaryUpdatedId(marker)
        else null
        val before = if (app.content.ResponseUtils.direction(marker) == SyncDirection.BACKWARD)
            owner.pickBoundaryUpdatedId(marker)
        else null

        return owner.requestContentAsync(app.content.ResponseUtils.direction(marker), after, before).await()
    }
}
