package app.content

import kotlinx.coroutines.flow.FlowCollector

/** The context the page requests run on. */
internal val PageRepository.coroutineCtx: kotlin.coroutines.CoroutineContext get() = coroutineContext

/** Hands the comments of the page [pageId] that the remote comment flow finds on to [collector]. */
@Suppress("UNUSED_PARAMETER")
internal fun CommentResultCollector(
    collector: FlowCollector<Any?>,
    repository: UploadBody,
    pageId: String,
    mode: Int,
) = FlowCollector<Any?> { collector.emit(it) }
