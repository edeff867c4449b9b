/*
 * Forwards the stored page for one key to a downstream collector in one of two modes, fixed by
 * which constructor was used. In mode 0 the emitted value is ignored, and pageDao.observeByKey is
 * streamed through a FlowMapper instead. In mode 1 the value is a Retrofit Response. A successful
 * one is re-emitted once and collected by a NotificationsCollector built from the response,
 * repository and key. A failed one reports UnsuccessfulRequestException and falls back to the
 * stored page wrapped with the response.
 */
package app.content;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import app.community.EmitCollectorContinuation;
import app.flow.FlowMapper;
import app.ralroto.NotificationsCollector;
import app.ralroto.SwitchingFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Response;

public final class PageFlowCollector implements FlowCollector {
    // 0 re-emits the stored page, 1 handles a network response first
    public final int mode;
    public final FlowCollector collector;
    public final String key;
    public final PageRepository repository;

    public PageFlowCollector(FlowCollector flowCollector, PageRepository pageRepository, String str) {
        this.mode = 0;
        this.repository = pageRepository;
        this.key = str;
        this.collector = flowCollector;
    }

    /**
     * The trailing int only selects this constructor; its value is not kept.
     */
    public PageFlowCollector(FlowCollector flowCollector, PageRepository pageRepository, String str, int i) {
        this.mode = 1;
        this.repository = pageRepository;
        this.key = str;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = Unit.INSTANCE;
        Object result;
        switch (this.mode) {
            case 0:
                result = FlowKt.emitAll(collector, new FlowMapper(repository.pageDao.observeByKey(key), 17), continuation);
                // Only the COROUTINE_SUSPENDED marker is passed back as is, so the caller
                // suspends; any other result becomes Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : obj2;
            default:
                // The default branch covers mode 1. A value that is not a Response fails this cast
                // with ClassCastException.
                Response it = (Response) obj;
                if (it.isSuccessful()) {
                    result = FlowKt.flow(new EmitCollectorContinuation(it, null)).collect(new NotificationsCollector(it, collector, repository, key, 4), continuation);
                } else {
                    String message = it.raw().message();
                    // The error is reported before the fallback stream starts, because emitAll
                    // returns only once that stream completes.
                    repository.errorHandler.handleError(UnsuccessfulRequestException.INSTANCE);
                    result = FlowKt.emitAll(collector, new SwitchingFlow(repository.pageDao.observeByKey(key), it, 5), continuation);
                }
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : obj2;
        }
    }
}
