/*
 * Runs after a blog detail request has succeeded. It ignores the value it receives and works from
 * the response captured at construction. The response body is passed through a flow built on
 * BlogItemEmitter, and that flow is collected by a BlogFlowCollector, which then streams the
 * stored news to the downstream collector.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Response;

public final class BlogDetailCollector implements FlowCollector {
    public final FlowCollector collector;
    public final Response response;
    public final ContentTranslationRepository repository;
    public final boolean refresh;
    public final boolean refreshDetail;
    public final String searchTerm;

    /**
     * z becomes refreshDetail and z2 becomes refresh. BlogSaveCollector passes refreshDetail,
     * searchTerm and refresh in that order to match this.
     */
    public BlogDetailCollector(Response apiResponse, FlowCollector flowCollector, ContentTranslationRepository contentTranslationRepository, boolean z, String str, boolean z2) {
        this.response = apiResponse;
        this.repository = contentTranslationRepository;
        this.refreshDetail = z;
        this.searchTerm = str;
        this.refresh = z2;
        this.collector = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = response.body();
        // With a null body both steps are skipped and Unit is returned, so nothing reaches the
        // downstream collector for this emission.
        if (obj2 != null) {
            // refreshDetail goes to BlogItemEmitter, while searchTerm and refresh are passed on to
            // the later news query.
            Object result = FlowKt.flow(new BlogItemEmitter(repository, (BlogItemDetailResponse) obj2, refreshDetail, null)).collect(new BlogFlowCollector(collector, repository, searchTerm, refresh), continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
