/*
 * Handles the Retrofit response of a blog request. A successful response is re-emitted through a
 * one-value flow and collected by BlogDetailCollector, which reads the body and ends in the stored
 * news stream. A failed response is reported as UnsuccessfulRequestException through the
 * repository's error handler. The stored news is then emitted, wrapped with the response in a
 * SwitchingFlow.
 */
package app.content;

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import app.community.EmitCollectorContinuation;
import app.ralroto.SwitchingFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Response;

public final class BlogSaveCollector implements FlowCollector {
    public final FlowCollector collector;
    public final ContentTranslationRepository repository;
    public final boolean refresh;
    public final boolean refreshDetail;
    public final String searchTerm;

    public BlogSaveCollector(FlowCollector flowCollector, ContentTranslationRepository contentTranslationRepository, String str, boolean z, boolean z2) {
        this.repository = contentTranslationRepository;
        this.searchTerm = str;
        this.refresh = z;
        this.refreshDetail = z2;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value must be a Response; anything else fails this cast with
        // ClassCastException.
        Response apiResponse = (Response) obj;
        Object test;
        if (apiResponse.isSuccessful()) {
            test = FlowKt.flow(new EmitCollectorContinuation(apiResponse, null)).collect(new BlogDetailCollector(apiResponse, collector, repository, refreshDetail, searchTerm, refresh), continuation);
        } else {
            String str = apiResponse.raw().message();
            // The error is reported before emitAll, since emitAll returns only once the fallback
            // news stream completes.
            repository.errorHandler.handleError(UnsuccessfulRequestException.INSTANCE);
            test = FlowKt.emitAll(collector, new SwitchingFlow(repository.newsDao.observeNews(searchTerm, refresh), apiResponse, 4), continuation);
        }
        // Only the suspension marker is passed back unchanged, so the caller can suspend; any
        // finished result becomes Unit.
        return test == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? test : Unit.INSTANCE;
    }
}
