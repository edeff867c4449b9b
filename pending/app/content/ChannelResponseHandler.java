/*
 * A single-argument callback bound to a ChannelRepository, where kind, fixed at construction,
 * picks the job. Kind 0 fetches channels from the API as an Observable. Kinds 1 and 2 handle a
 * ContentResponse page, storing it or turning it into Channel objects for the stored user id. Kind
 * 5 stores one response and returns the resulting Channel. Every other kind goes through accept,
 * which upserts one ChannelResponse into channelDao and yields Unit.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import app.data.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

import java.util.ArrayList;

public final class ChannelResponseHandler extends Lambda implements Function1 {
    /**
     * Chosen once at construction and read by invoke on every call; the values 3, 4, 6, 7, 8 and
     * any unlisted value all lead to accept.
     */
    public final int kind;
    public final ChannelRepository repository;

    public ChannelResponseHandler(ChannelRepository channelRepository, int kind) {
        super(1);
        this.kind = kind;
        this.repository = channelRepository;
    }

    /**
     * Every branch, default included, does the same thing: it wraps the response in a one-element
     * list for upsertChannels. kind therefore has no effect on this method.
     */
    public final void accept(ChannelResponse channelResponse) {
        switch (this.kind) {
            case 3:
                this.repository.channelDao.upsertChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
                break;
            case 4:
                this.repository.channelDao.upsertChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
                break;
            case 6:
                this.repository.channelDao.upsertChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
                break;
            case 7:
                this.repository.channelDao.upsertChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
                break;
            case 8:
                this.repository.channelDao.upsertChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
                break;
            default:
                this.repository.channelDao.upsertChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ChannelRepository channelRepository = this.repository;
        switch (i) {
            case 0:
                // The Integer argument becomes the first parameter of getChannels; the other three
                // arguments are always null, TRUE and null.
                Integer it = (Integer) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                io.reactivex.Single<Response<ContentResponse<ChannelResponse>>> channels = channelRepository.api.getChannels(it, null, Boolean.TRUE, null);
                // A Single that implements FuseToObservable supplies its own Observable; any other
                // Single is wrapped in SingleToObservable. Either way the result emits the one
                // response or its error.
                if (!(channels instanceof io.reactivex.internal.fuseable.FuseToObservable)) {
                    return new io.reactivex.internal.operators.single.SingleToObservable(channels);
                }
                return ((io.reactivex.internal.fuseable.FuseToObservable) channels).fuseToObservable();
            case 1:
                // Stores the whole page in one upsert, ignores what upsertChannels returns, and
                // yields Unit.
                channelRepository.channelDao.upsertChannels(((ContentResponse) obj).getContent());
                return unit;
            case 2:
                ContentResponse content = (ContentResponse) obj;
                Intrinsics.checkNotNullParameter(content, "it");
                Iterable<ChannelResponse> iterable = (Iterable) content.getContent();
                // Sizes the list to the page's size when the content is a Collection, otherwise to
                // 10. Each response is converted with the current user id, in the page's order.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ChannelResponse channelResponse : iterable) {
                    arrayList.add(channelResponse.toChannel(channelRepository.sharedPrefsStorage.getUserId()));
                }
                return arrayList;
            case 3:
                accept((ChannelResponse) obj);
                return unit;
            case 4:
                accept((ChannelResponse) obj);
                return unit;
            case 5:
                ChannelResponse response = (ChannelResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // Upserts the single response and returns element 0 of the list that
                // upsertChannels hands back, cast to Channel, so that list must hold at least one
                // item.
                return (Channel) channelRepository.channelDao.upsertChannels(kotlin.collections.CollectionsKt.listOf(response)).get(0);
            case 6:
                accept((ChannelResponse) obj);
                return unit;
            case 7:
                accept((ChannelResponse) obj);
                return unit;
            case 8:
                accept((ChannelResponse) obj);
                return unit;
            default:
                accept((ChannelResponse) obj);
                return unit;
        }
    }
}
