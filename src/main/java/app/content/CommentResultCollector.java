/*
 * Forms the second step of a successful translation request. It ignores its own input and reads
 * the body of the response captured at construction. That body is emitted once through a new flow
 * and collected by a mode-0 CommentFlowCollector, which then streams the stored translation for
 * the app id and language.
 */
package app.content;

import app.community.EmitCollectorContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Response;

public final class CommentResultCollector implements FlowCollector {
    public final FlowCollector collector;
    public final String appId;
    public final String language;
    public final AppTranslationRepository repository;
    public final Response response;

    public CommentResultCollector(Response apiResponse, FlowCollector flowCollector, AppTranslationRepository appTranslationRepository, String str, String str2) {
        this.response = apiResponse;
        this.repository = appTranslationRepository;
        this.appId = str;
        this.language = str2;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = response.body();
        // With a null body nothing is emitted downstream, and the call returns Unit straight away.
        if (obj2 != null) {
            Object result = FlowKt.flow(new EmitCollectorContinuation(obj2, null)).collect(new CommentFlowCollector(collector, repository, appId, language), continuation);
            // Returning the suspension marker lets the caller suspend until the nested collection
            // resumes it; otherwise the result is Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
