/*
 * Runs one of four fixed actions as an RxJava Action, chosen by id. target and argument are cast
 * to the types that branch expects, so a mismatched pair fails with ClassCastException when run is
 * called, not when the task is built.
 */
package app.sync;

import android.util.Log;

import app.content.ChannelRepository;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.network.WebSocketService;

public final class DispatchTask implements io.reactivex.functions.Action {
    public final int id;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int id, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 0:
                WebSocketService webSocketService = (WebSocketService) target;
                ChannelResponse channelResponse = (ChannelResponse) argument;
                // The single response is saved as a one-element list.
                webSocketService.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
                break;
            case 1:
                ChannelRepository channelRepository = (ChannelRepository) target;
                String channelId = (String) argument;
                // Deletes the channel row with this id through the repository's DAO.
                channelRepository.channelDao.deleteChannel(channelId);
                break;
            case 2: {
                ua.naiksoftware.stomp.StompClient client = (ua.naiksoftware.stomp.StompClient) target;
                ua.naiksoftware.stomp.dto.StompMessage message = (ua.naiksoftware.stomp.dto.StompMessage) argument;
                // send returns a Completable that does nothing until it is subscribed. The empty
                // observer starts it and drops its outcome.
                client.send(message).subscribe(new io.reactivex.internal.observers.EmptyCompletableObserver());
                break;
            }
            // Any id other than 0, 1 or 2 lands here, and argument is cast to LifecycleEvent.
            default: {
                ua.naiksoftware.stomp.StompClient client = (ua.naiksoftware.stomp.StompClient) target;
                ua.naiksoftware.stomp.dto.LifecycleEvent event = (ua.naiksoftware.stomp.dto.LifecycleEvent) argument;
                client.getClass();
                Log.d("d", "Publish open");
                // The event is pushed into the client's lifecycleSubject, which passes it to that
                // subject's current subscribers.
                client.lifecycleSubject.onNext(event);
                break;
            }
        }
    }
}
