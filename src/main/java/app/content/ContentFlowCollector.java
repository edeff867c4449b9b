/*
 * Collects values for one language key into a downstream collector, in one of two modes fixed at
 * construction. Mode 0 ignores the value it receives and forwards every emission of the apps DAO's
 * per-language flow through a FlowMapper. Mode 1 expects a Retrofit response. On success it
 * collects the response body through a NotificationsCollector bound to the same downstream,
 * repository and key. On failure it reports an error and emits the stored per-language flow
 * wrapped with that response.
 */
package app.content;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import app.ralroto.NotificationsCollector;
import app.ralroto.SwitchingFlow;
import app.community.ResponseBodyEmitter;
import kotlin.coroutines.Continuation;
import app.flow.FlowMapper;
import retrofit2.Response;

public final class ContentFlowCollector implements FlowCollector {

    /**
     * The three-argument constructor sets 0 and the four-argument one sets 1. Only 0 takes the
     * first branch; any other value takes the second.
     */
    public final int kind;
    public final AppTranslationRepository repository;
    public final String key;
    public final FlowCollector downstream;

    public ContentFlowCollector(FlowCollector flowCollector, AppTranslationRepository appTranslationRepository, String str) {
        this.kind = 0;
        this.repository = appTranslationRepository;
        this.key = str;
        this.downstream = flowCollector;
    }

    public ContentFlowCollector(FlowCollector flowCollector, AppTranslationRepository appTranslationRepository, String str, int flag) {
        this.kind = 1;
        this.repository = appTranslationRepository;
        this.key = str;
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object result = Unit.INSTANCE;
        int kind = this.kind;
        FlowCollector collector = this.downstream;
        String key = this.key;
        AppTranslationRepository repository = this.repository;
        switch (kind) {
            case 0: {
                Flow flow = repository.appsDao.observeByLanguage(key);
                Object obj2 = FlowKt.emitAll(collector, new FlowMapper(flow, 11), continuation);
                // Returns the suspension marker when emitAll suspended, so the caller suspends
                // too; otherwise it returns Unit.
                return obj2 == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : result;
            }
            default: {
                // In this mode a value that is not a Response throws ClassCastException.
                Response response = (Response) obj;
                Object obj2;
                if (response.isSuccessful()) {
                    NotificationsCollector notificationsCollector = new NotificationsCollector(response, this.downstream, this.repository, this.key, 2);
                    obj2 = FlowKt.flow(new ResponseBodyEmitter(response, null)).collect(notificationsCollector, continuation);
                    if (obj2 != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    String str = response.raw().message();
                    // The error is reported first, and the stored rows for the key are then still
                    // emitted, so downstream receives data after a failed request.
                    repository.errorHandler.handleError(UnsuccessfulRequestException.INSTANCE);
                    Flow fetchedData = repository.appsDao.observeByLanguage(key);
                    obj2 = FlowKt.emitAll(collector, new SwitchingFlow(fetchedData, response, 2), continuation);
                    if (obj2 != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                // Reached only when the collect or emitAll call suspended, so the marker is passed
                // up.
                result = obj2;
                return result;
            }
        }
    }
}
