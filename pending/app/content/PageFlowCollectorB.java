/*
 * Forwards comment data for one key to a downstream collector in one of two modes, fixed by which
 * constructor was used. In mode 0 the emitted value is ignored, and the stored comments from
 * CommentService.observeComments are streamed through a FlowMapper instead. In mode 1 the value is
 * a Retrofit Response. A successful one is re-emitted once and collected by a
 * NotificationsCollector built from the response, service and key. A failed one reports
 * UnsuccessfulRequestException and falls back to the stored comments wrapped with the response.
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

public final class PageFlowCollectorB implements FlowCollector {
    // 0 re-emits the stored comments, 1 handles a network response first
    public final int mode;
    public final FlowCollector collector;
    public final String key;
    public final CommentService service;

    public PageFlowCollectorB(FlowCollector flowCollector, CommentService commentService, String str) {
        this.mode = 0;
        this.service = commentService;
        this.key = str;
        this.collector = flowCollector;
    }

    /**
     * The trailing int only selects this constructor; its value is not kept.
     */
    public PageFlowCollectorB(FlowCollector flowCollector, CommentService commentService, String str, int i) {
        this.mode = 1;
        this.service = commentService;
        this.key = str;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = Unit.INSTANCE;
        Object result;
        switch (this.mode) {
            case 0:
                result = FlowKt.emitAll(collector, new FlowMapper(CommentService.observeComments(service, key), 13), continuation);
                // Only the COROUTINE_SUSPENDED marker is passed back as is, so the caller
                // suspends; any other result becomes Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : obj2;
            default:
                // The default branch covers mode 1. A value that is not a Response fails this cast
                // with ClassCastException.
                Response it = (Response) obj;
                if (it.isSuccessful()) {
                    result = FlowKt.flow(new EmitCollectorContinuation(it, null)).collect(new NotificationsCollector(it, collector, service, key, 3), continuation);
                } else {
                    String message = it.raw().message();
                    // The error is reported before the fallback stream starts, because emitAll
                    // returns only once that stream completes.
                    service.errorHandler.handleError(UnsuccessfulRequestException.INSTANCE);
                    result = FlowKt.emitAll(collector, new SwitchingFlow(CommentService.observeComments(service, key), it, 3), continuation);
                }
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : obj2;
        }
    }
}
