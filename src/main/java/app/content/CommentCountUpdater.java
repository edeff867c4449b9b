/*
 * Applies a Retrofit response holding a map of per-item comment pages to a list of blog item
 * details. For each entry it finds the item whose id equals the key and sets that item's comment
 * count from the page total. It also stores the page's comments through the repository's comment
 * DAO. create keeps the response in entries and invoke runs the body at once with Unit. The body
 * never suspends and returns the map, or null when ResponseUtils.bodyOrNull gives null.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import com.quaranix.messenger.android.io.model.receive.CommentResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.util.CommentDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class CommentCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Response passed to create; invokeSuspend casts it back, so it must be set before
     * the body runs.
     */
    public Object entries;
    public final List blogItems;
    public final ContentTranslationRepository repository;

    public CommentCountUpdater(ContentTranslationRepository contentTranslationRepository, List list, Continuation continuation) {
        super(2, continuation);
        this.blogItems = list;
        this.repository = contentTranslationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.blogItems;
        ContentTranslationRepository contentTranslationRepository = this.repository;
        CommentCountUpdater updater = new CommentCountUpdater(contentTranslationRepository, list, continuation);
        updater.entries = obj;
        return updater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CommentCountUpdater updater = (CommentCountUpdater) create((Response) obj, (Continuation) obj2);
        return updater.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Map map = (Map) ResponseUtils.bodyOrNull((Response) this.entries);
        if (map != null) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // This is a linear search for the first item whose id equals the key, and
                // Intrinsics.areEqual treats two nulls as equal. With items whose ids are b and a,
                // the key a matches the second item. A key with no matching item leaves candidate
                // null. The cost is entries times items.
                Iterator iterator2 = this.blogItems.iterator();
                Object candidate;
                do {
                    if (!iterator2.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator2.next();
                } while (!Intrinsics.areEqual(((BlogItemDetailResponse) candidate).getId(), entry.getKey()));
                BlogItemDetailResponse blogItemDetailResponse = (BlogItemDetailResponse) candidate;
                // Only a matched item gets the count; when a key appears on two items, only the
                // first one is updated.
                if (blogItemDetailResponse != null) {
                    blogItemDetailResponse.setCommentCount(((ContentResponse) entry.getValue()).getTotalElements());
                }
                // Comments are inserted for every entry, even one whose key matched no item.
                CommentDao commentDao = this.repository.commentDao;
                Iterable iterable = ((ContentResponse) entry.getValue()).getContent();
                // The initial capacity is the content's size when it is a Collection, otherwise
                // 10.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator3 = iterable.iterator();
                while (iterator3.hasNext()) {
                    CommentResponse commentResponse = (CommentResponse) iterator3.next();
                    arrayList.add(commentResponse.toComment());
                }
                commentDao.insertAll(arrayList);
            }
        }
        // The map is returned as received; the updates were made in place on the list's items.
        return map;
    }
}
