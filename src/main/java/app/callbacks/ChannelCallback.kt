package app.callbacks

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Hands out the prepared [request] for the opened resource, so it runs while the resource is held.
 * [kind] names the request.
 */
class ChannelCallback(
    private val kind: Int,
    private val request: SingleSource<*>
) : Function<Any, SingleSource<Any?>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(resource: Any): SingleSource<Any?> = request as SingleSource<Any?>
}
