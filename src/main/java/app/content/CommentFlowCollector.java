/*
 * Bridges app translation data into a downstream collector, with behaviour set by the constructor
 * used. Mode 0 ignores the value and emits the appsDao language stream for the app id and language
 * through a FlowMapper. Mode 1 takes a Response. On success it re-emits the response into a
 * CommentResultCollector, which reads the body and calls back into a mode-0 instance. On failure
 * it reports the error and emits the stored language data wrapped with the response. Mode 2
 * forwards each value unchanged.
 */
package app.content;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import app.community.EmitCollectorContinuation;
import app.flow.FlowMapper;
import app.ralroto.SwitchingFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Response;

public final class CommentFlowCollector implements FlowCollector {
    // 0 re-emits the stored translation, 1 handles a network response first
    public final int mode;
    public final FlowCollector collector;
    /**
     * In mode 2 this holds the constructor's string argument, while language and repository stay
     * null.
     */
    public final String appId;
    public final String language;
    public final AppTranslationRepository repository;

    public CommentFlowCollector(FlowCollector flowCollector, AppTranslationRepository appTranslationRepository, String str, String str2) {
        this.mode = 0;
        this.repository = appTranslationRepository;
        this.appId = str;
        this.language = str2;
        this.collector = flowCollector;
    }

    /**
     * The trailing int only picks this constructor and is not stored.
     */
    public CommentFlowCollector(FlowCollector flowCollector, AppTranslationRepository appTranslationRepository, String str, String str2, int i) {
        this.mode = 1;
        this.repository = appTranslationRepository;
        this.appId = str;
        this.language = str2;
        this.collector = flowCollector;
    }

    /**
     * Mode 2: the comments a comment service loaded for the item {@code str} are passed on as they are.
     */
    public CommentFlowCollector(FlowCollector flowCollector, CommentService commentService, String str) {
        // The comment service argument is not kept. Because repository is null here, mode 2 must
        // only ever take the case 2 branch, since the other branches dereference repository.
        this.mode = 2;
        this.repository = null;
        this.appId = str;
        this.language = null;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = Unit.INSTANCE;
        Object result;
        switch (this.mode) {
            case 0:
                result = FlowKt.emitAll(collector, new FlowMapper(repository.appsDao.observeLanguage(appId, language), 9), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : obj2;
            case 2:
                // The value is forwarded without a cast, so mode 2 accepts values of any type.
                result = collector.emit(obj, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : obj2;
            default:
                // The default branch covers mode 1. A value that is not a Response fails this cast
                // with ClassCastException.
                Response it = (Response) obj;
                if (it.isSuccessful()) {
                    result = FlowKt.flow(new EmitCollectorContinuation(it, null)).collect(new CommentResultCollector(it, collector, repository, appId, language), continuation);
                } else {
                    String message = it.raw().message();
                    // The error is reported before emitAll, which returns only when the fallback
                    // stream completes.
                    repository.errorHandler.handleError(UnsuccessfulRequestException.INSTANCE);
                    result = FlowKt.emitAll(collector, new SwitchingFlow(repository.appsDao.observeLanguage(appId, language), it, 1), continuation);
                }
                // Only the suspension marker is returned as is; any other result is replaced with
                // Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : obj2;
        }
    }
}
