/*
 * Ignores the value it receives. Instead it emits every item of the news DAO's observeNews stream,
 * for the saved search term and refresh flag and mapped through FlowMapper, into the downstream
 * collector.
 */
package app.content;

import app.flow.FlowMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BlogFlowCollector implements FlowCollector {
    public final FlowCollector collector;
    public final ContentTranslationRepository repository;
    public final boolean refresh;
    public final String searchTerm;

    public BlogFlowCollector(FlowCollector flowCollector, ContentTranslationRepository contentTranslationRepository, String str, boolean z) {
        this.repository = contentTranslationRepository;
        this.searchTerm = str;
        this.refresh = z;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // emitAll keeps this emit suspended until the observed stream completes, so the upstream
        // emitter waits on it before it can emit again.
        Object result = FlowKt.emitAll(collector, new FlowMapper(repository.newsDao.observeNews(searchTerm, refresh), 15), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
