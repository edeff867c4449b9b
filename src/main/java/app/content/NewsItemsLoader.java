/*
 * Stores one page of blog items from a Retrofit response in the news table. The repository gets a
 * template built without a continuation. create copies its repository, ownership flag, user id and
 * group id into a new instance that also keeps the response, and invoke runs that instance at once
 * with Unit. The body converts each item, inserts them all in a single call and returns the parsed
 * page.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.util.NewsDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;

public final class NewsItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create to the Response and cast back in invokeSuspend, so create must run first.
     */
    public Object result;
    public final ContentTranslationRepository repository;
    public final boolean isOwn;
    public final String userId;
    public final String groupId;

    /**
     * The loader as handed to the repository, which starts a copy of it for each response.
     */
    public NewsItemsLoader(ContentTranslationRepository contentTranslationRepository, boolean z, String str, String str2) {
        this(contentTranslationRepository, z, str, str2, null);
    }

    public NewsItemsLoader(ContentTranslationRepository contentTranslationRepository, boolean z, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repository = contentTranslationRepository;
        this.isOwn = z;
        this.userId = str;
        this.groupId = str2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ContentTranslationRepository contentTranslationRepository = this.repository;
        boolean z = this.isOwn;
        NewsItemsLoader loader = new NewsItemsLoader(contentTranslationRepository, z, this.userId, this.groupId, continuation);
        loader.result = obj;
        return loader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NewsItemsLoader loader = (NewsItemsLoader) create((Response) obj, (Continuation) obj2);
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Iterable emptyList;
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ContentResponse contentResponse = (ContentResponse) ((Response) this.result).body();
        // A missing body and a missing content list both become an empty list, so insertAll is
        // still called, with no items.
        if (contentResponse == null || (emptyList = contentResponse.getContent()) == null) {
            emptyList = kotlin.collections.CollectionsKt.emptyList();
        }
        NewsDao newsDao = this.repository.newsDao;
        // Items are converted with the negation of isOwn, so an own list passes false.
        boolean z = !this.isOwn;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(emptyList, 10));
        Iterator iterator = emptyList.iterator();
        while (iterator.hasNext()) {
            BlogItemResponse blogItemResponse = (BlogItemResponse) iterator.next();
            arrayList.add(blogItemResponse.toNewsItem(z, this.userId, this.groupId));
        }
        newsDao.insertAll(arrayList);
        // Null when the response had no body; the caller receives this as the coroutine result.
        return contentResponse;
    }
}
