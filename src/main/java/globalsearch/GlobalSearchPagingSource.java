/*
 * Loads one search category's results page by page for the paging library. loadInitial requests
 * the first page with no page number and returns next key 1, and loadAfter requests the page named
 * by its key and returns key+1. A null next key from either one stops further loads. Both run the
 * request synchronously through execute and convert the response content with toSearchItems for
 * the constructor's category.
 */
package globalsearch;

import app.ui.util.TextAppUtils;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import app.content.DbQueryUtil;

import java.util.List;

import httpresponse.ApiResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import paging.KeyedPagingSource;
import androidx.paging.PageKeyedDataSource.LoadParams;

import app.deeplink.Utils;

public final class GlobalSearchPagingSource extends KeyedPagingSource {
    public final CoyoApiInterface coyoApiInterface;
    /**
     * Sent as the type= filter on every request and also passed to toSearchItems along with the
     * response content.
     */
    public final searchitems.SearchCategory type;
    public final String term;

    public GlobalSearchPagingSource(CoyoApiInterface coyoApiInterface, searchitems.SearchCategory type, String term) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(term, "term");
        this.coyoApiInterface = coyoApiInterface;
        this.type = type;
        this.term = term;
    }

    @Override
    public final void loadBefore(LoadParams params, androidx.paging.PageKeyedDataSource.LoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public final void loadAfter(LoadParams params, androidx.paging.PageKeyedDataSource.LoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String filter = Utils.concatStrings("type=", this.type.apiType);
        Object key = params.key;
        // The key must be a Number, as the Integer keys handed out by loadInitial and this method
        // are; for key 1, page 1 is requested and the next key becomes 2.
        int page = ((Number)key).intValue();
        // execute blocks until the response arrives; the paging library calls these load methods
        // off the main thread.
        ApiResponse result = TextAppUtils.searchGlobalResults(this.coyoApiInterface, page, this.term, filter, 42).execute();
        if(result.isSuccessful()) {
            boolean last = false;
            Integer nextPage = null;
            ContentResponse body = (ContentResponse)result.body;
            // last is read from the raw body, so a successful response with a null body counts as
            // not last: the key still advances while the item list is empty.
            if(body != null && body.getLast()) {
                last = true;
            }
            if(!last) {
                nextPage = ((Number)key).intValue() + 1;
            }
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ContentResponse response = (ContentResponse)app.content.ResponseUtils.bodyOrNull(result);
            List content = response == null ? null : response.getContent();
            List items = content == null ? CollectionsKt.emptyList() : searchitems.SearchItems.toSearchItems(content, this.type);
            callback.onResult(items, nextPage);
            return;
        }
        // An unsuccessful response yields an empty page and a null next key, so one failed page
        // ends paging for this source.
        callback.onResult(CollectionsKt.emptyList(), null);
    }

    @Override
    public final void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams params, androidx.paging.PageKeyedDataSource.LoadInitialCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String filter = Utils.concatStrings("type=", this.type.apiType);
        ApiResponse result = TextAppUtils.searchGlobalResults(this.coyoApiInterface, null, this.term, filter, 43).execute();
        if(result.isSuccessful()) {
            ContentResponse body = (ContentResponse)result.body;
            // A successful response without a body also gets next key 1, the same as a first page
            // that is not marked last.
            Integer nextPage = body != null && body.getLast() ? null : 1;
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ContentResponse response = (ContentResponse)app.content.ResponseUtils.bodyOrNull(result);
            List content = response == null ? null : response.getContent();
            List items = content == null ? CollectionsKt.emptyList() : searchitems.SearchItems.toSearchItems(content, this.type);
            callback.onResult(items, null, nextPage);
            return;
        }
        callback.onResult(CollectionsKt.emptyList(), null, null);
    }
}
