/*
 * Copies per-item like counts from a Retrofit response onto a list of blog item details. For each
 * map entry it finds the item whose id equals the key and sets the entry's LikeCountResponse on
 * that item. create stores the response and invoke runs the body at once. The body never suspends
 * and returns the map, or null when ResponseUtils.bodyOrNull gives null.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class LikeCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Response passed to create, which must be set before invokeSuspend casts it.
     */
    public Object entries;
    public final List blogItems;

    public LikeCountUpdater(List list, Continuation continuation) {
        super(2, continuation);
        this.blogItems = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LikeCountUpdater updater = new LikeCountUpdater(this.blogItems, continuation);
        updater.entries = obj;
        return updater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LikeCountUpdater updater = (LikeCountUpdater) create((Response) obj, (Continuation) obj2);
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
                // This is a linear scan for the first item whose id equals the key, where two
                // nulls count as equal. With items whose ids are b and a, the key a selects the
                // second item.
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
                // Entries whose key matches no item are skipped, and a key shared by several items
                // updates only the first.
                if (blogItemDetailResponse != null) {
                    blogItemDetailResponse.setLikeCountResponse((LikeCountResponse) entry.getValue());
                }
            }
        }
        // The map is returned unchanged; the list's items were updated in place.
        return map;
    }
}
