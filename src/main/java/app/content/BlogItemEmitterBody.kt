package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the flow that emits a blog article's details once and updates the stored article
 * in the background; the flow builders of the article loaders take it as their block, called
 * with the flow's collector and continuation. [completion] is not read: the flow gives each run
 * its own continuation.
 */
class BlogItemEmitter(
    private val repository: ContentTranslationRepository,
    private val blogItemDetail: BlogItemDetailResponse,
    private val refreshedAfterPolling: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            (collector as FlowCollector<BlogItemDetailResponse>)
                .BlogItemEmitter(repository, blogItemDetail, refreshedAfterPolling)
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
