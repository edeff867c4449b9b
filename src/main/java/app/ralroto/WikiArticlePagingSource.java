/*
 * Paged source of wiki articles for one app and sender, with a group id, that calls the API
 * synchronously and writes every fetched page to the article DAO before reporting it. loadInitial
 * fetches page 0. If the paged endpoint answers 404, it falls back to one unpaged request and
 * marks the repository as using the legacy endpoint. Otherwise it offers page 1 as the next key,
 * unless paging is disabled or the page is the last. loadAfter fetches the page in its key and
 * offers key + 1 until a last page arrives. loadBefore never answers, so the list only grows
 * forward.
 */
package app.ralroto;

import app.callbacks.PageLoadCallback;
import app.content.InitialLoadCallback;
import app.data.WikiApiCalls;
import app.data.WikiArticleDao;
import app.loading.InitialLoadParams;
import app.mappers.WikiArticleMapper;
import retrofit2.Response;
import paging.KeyedPagingSource;
import app.paging.PageLoadParams;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WikiArticlePagingSource extends KeyedPagingSource {
    public final WikiAppRepository repository;
    public final String appId;
    public final String senderId;
    public final String groupId;
    /**
     * When true, loadInitial never offers a next key, so only page 0 is loaded; loadAfter does not
     * read it.
     */
    public final boolean disablePaging;

    public WikiArticlePagingSource(WikiAppRepository repository, String appId, String senderId, String groupId,
            boolean disablePaging) {
        super();
        // appId and senderId must be non-null or this throws; groupId is passed to the API
        // unchecked.
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        this.repository = repository;
        this.appId = appId;
        this.senderId = senderId;
        this.groupId = groupId;
        this.disablePaging = disablePaging;
    }

    @Override
    public final void loadAfter(PageLoadParams params, PageLoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        WikiAppRepository repository = this.repository;
        CoyoApiInterface api = repository.api;
        Object key;
        // The key is the page number offered by the previous load, such as 1 right after the first
        // page, and must be a Number.
        Object page = key = params.key;
        int pageNumber = ((Number) key).intValue();
        // execute runs the request synchronously, blocking the calling thread until the response
        // arrives, and an I/O failure propagates out of loadAfter.
        Response pagingResponse = WikiApiCalls.getRalroToPage(api, senderId, appId, groupId, pageNumber).execute();
        // Only a successful response inserts articles.
        if (pagingResponse.isSuccessful()) {
            Intrinsics.checkNotNullExpressionValue(pagingResponse, "pagingResponse");
            // A null body or null content gives an empty page, which is still inserted and
            // reported.
            ContentResponse response = (ContentResponse) pagingResponse.body();
            Iterable content;
            List list;
            if (response != null && (content = response.getContent()) != null) {
                // Presizes the list to the content's size when it is a Collection, and to 10
                // otherwise.
                ArrayList articles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
                list = articles;
                for (WikiArticleResponse item : (Iterable<WikiArticleResponse>) content) {
                    articles.add(WikiArticleMapper.toWikiArticle(item));
                }
            } else {
                list = CollectionsKt.emptyList();
            }
            Intrinsics.checkNotNullParameter(list, "ralroTo");
            // Articles are written to the DAO before the callback runs, so the stored data is
            // never behind the reported page.
            repository.articleDao.insertAll(list);
            // The next key is null when the response marks the last page, which ends paging;
            // otherwise it is page + 1, so page 3 not marked last gives 4. A null body also gives
            // page + 1.
            callback.onResult((response != null && response.getLast() ? 1 : 0) != 0 ? null
                    : Integer.valueOf(((Number) page).intValue() + 1), list);
        } else {
            // As on a failed first page, an empty page with no next key ends the list.
            callback.onResult(null, CollectionsKt.emptyList());
        }
    }

    /**
     * The callback is never called, so no page is ever loaded before the first.
     */
    @Override
    public final void loadBefore(PageLoadParams params, PageLoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public final void loadInitial(InitialLoadParams params, InitialLoadCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        WikiAppRepository repository = this.repository;
        CoyoApiInterface api = repository.api;
        String senderId = this.senderId;
        String appId = this.appId;
        String groupId = this.groupId;
        // Stays 0; in the next-key test below, 0 stands for not the last page.
        int notLast = 0;
        // The first request is always page 0, which is why the next key offered below starts at 1.
        Response pagingResponse = WikiApiCalls.getRalroToPage(api, senderId, appId, groupId, 0).execute();
        int statusCode = pagingResponse.code();
        WikiArticleDao articleDao = repository.articleDao;
        // Only a 404 status triggers the fallback; any other failure is handled in the final
        // branch.
        if (statusCode == 404) {
            // Paged endpoint not available: load all articles from the old endpoint
            Response oldImplResponse = repository.api.getRalroTo(senderId, appId, groupId, "comment,like,delete").execute();
            List list;
            // A failed legacy request gives an empty list; a successful one with a null body gives
            // null, which skips the insert and is reported as empty.
            if (oldImplResponse.isSuccessful()) {
                Intrinsics.checkNotNullExpressionValue(oldImplResponse, "oldImplResponse");
                Iterable iterable = (List) oldImplResponse.body();
                if (iterable != null) {
                    ArrayList articles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    list = articles;
                    for (WikiArticleResponse item : (Iterable<WikiArticleResponse>) iterable) {
                        articles.add(WikiArticleMapper.toWikiArticle(item));
                    }
                } else {
                    list = null;
                }
            } else {
                list = CollectionsKt.emptyList();
            }
            if (list != null) {
                Intrinsics.checkNotNullParameter(list, "ralroTo");
                articleDao.insertAll(list);
            }
            // Set even when the legacy request failed, so any 404 from the paged endpoint switches
            // the repository over.
            repository.usesLegacyEndpoint = true;
            // Both keys are null, so the legacy result is the whole list and nothing follows it.
            callback.onResult(list == null ? CollectionsKt.emptyList() : list, null, null);
        } else if (pagingResponse.isSuccessful()) {
            Intrinsics.checkNotNullExpressionValue(pagingResponse, "pagingResponse");
            ContentResponse response = (ContentResponse) pagingResponse.body();
            Iterable content;
            List list;
            if (response != null && (content = response.getContent()) != null) {
                ArrayList articles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
                list = articles;
                for (WikiArticleResponse item : (Iterable<WikiArticleResponse>) content) {
                    articles.add(WikiArticleMapper.toWikiArticle(item));
                }
            } else {
                list = CollectionsKt.emptyList();
            }
            Intrinsics.checkNotNullParameter(list, "ralroTo");
            articleDao.insertAll(list);
            // The next key is 1 only when paging is enabled and the response is not marked last; a
            // null body counts as not last and still offers page 1.
            callback.onResult(list, null,
                    !disablePaging && (response != null && response.getLast() ? 1 : notLast) == 0 ? Integer.valueOf(1) : null);
        } else {
            // Any other failure status, 500 for example, gives an empty list with no keys and
            // inserts nothing.
            callback.onResult(CollectionsKt.emptyList(), null, null);
        }
    }
}
