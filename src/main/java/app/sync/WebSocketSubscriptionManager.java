/*
 * Keeps one STOMP topic subscription per subscription key on the running WebSocket service. For
 * each key it gives observers a MediatorLiveData they can hold before the subscription exists.
 * observeSubscription is the entry point. With a service running, it calls the two-argument
 * subscribe once per key and records the key in pendingSubscriptions. Without a service, it stores
 * an empty mediator and keeps the request in waitingSubscriptions. The two-argument subscribe
 * builds the selector and headers, turns the topic's Flowable into LiveData stored in
 * subscriptionLiveData, and attaches it to the key's mediator in subscriptionStates, reusing a
 * mediator stored earlier.
 */
package app.sync;

import androidx.lifecycle.MediatorLiveData;

import com.quaranix.messenger.android.io.model.receive.BackendVersion;
import com.quaranix.messenger.android.io.network.WebSocketService;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveDataReactiveStreams;
import logging.CrashReporter;
import logging.LogTree;
import globalsearch.CallbackObserver;
import app.dialog.RxFunctionAdapter;
import app.deeplink.Utils;
import websocket.WebSocketServiceStarter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * All three maps share one key per subscription: the string subscriptionKey gives for it.
 */
public final class WebSocketSubscriptionManager {

    /**
     * Holds the subscriptions already sent to a running service, by key. observeSubscription
     * checks it so that no key is subscribed twice.
     */
    public final HashMap pendingSubscriptions;

    public final LinkedHashMap subscriptionLiveData;

    public final LinkedHashMap subscriptionStates;

    public final WebSocketServiceStarter webSocketServiceStarter;

    /**
     * Topics asked for while no service ran, by key; the service's next connection subscribes
     * them.
     */
    public final HashMap<String, WebSocketTopicSubscription> waitingSubscriptions = new HashMap<>();

    public WebSocketSubscriptionManager(final WebSocketServiceStarter webSocketServiceStarter) {
        Intrinsics.checkNotNullParameter(webSocketServiceStarter, "webSocketServiceStarter");
        this.webSocketServiceStarter = webSocketServiceStarter;
        this.pendingSubscriptions = new HashMap();
        this.subscriptionLiveData = new LinkedHashMap();
        this.subscriptionStates = new LinkedHashMap();
    }

    /**
     * The selector is targetId, plus "." and targetType on backends that need it. For targetId
     * "c1", targetType "group" and version 20.3, the header is headers.toSubscribe=='c1.group'.
     * Versions 20.4, 21.1 and 22.0 give 'c1'.
     */
    public final void subscribe(final WebSocketService webSocketService, WebSocketTopicSubscription webSocketTopicSubscription) {
        boolean appendTargetType;
        final StringBuilder sb = new StringBuilder(webSocketTopicSubscription.targetId);
        BackendVersion backendVersion = webSocketService.getSharedPrefsStorage().getBackendVersion();
        if (backendVersion != null) {
            final int major = backendVersion.getMajor();
            // older backends expect the target type as part of the selector
            appendTargetType = (1 <= major && major < 20) || (major == 20 ? backendVersion.getMinor() < 4 : major == 21 ? backendVersion.getMinor() < 1 : !(22 <= major && major <= Integer.MAX_VALUE));
        } else {
            appendTargetType = false;
        }
        final String targetType = webSocketTopicSubscription.targetType;
        if (appendTargetType && targetType != null) {
            sb.append('.');
            sb.append(targetType);
        }
        List headers = kotlin.collections.CollectionsKt.mutableListOf(new ua.naiksoftware.stomp.dto.StompHeader[]{new ua.naiksoftware.stomp.dto.StompHeader("selector", "headers.toSubscribe=='" + ((Object) sb) + "'")});
        String subscriptionToken = webSocketTopicSubscription.subscriptionToken;
        // A null token sends only the selector header.
        if (subscriptionToken != null) {
            headers.add(new ua.naiksoftware.stomp.dto.StompHeader("subscriptionToken", subscriptionToken));
        }
        LogTree logger = CrashReporter.tree;
        logger.log(Utils.concatStrings("WebSocket, targetType: ", targetType));
        // Headers are logged as "key: value" lines.
        final ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headers, 10));
        Iterator it = headers.iterator();
        while (it.hasNext()) {
            final ua.naiksoftware.stomp.dto.StompHeader header = (ua.naiksoftware.stomp.dto.StompHeader) it.next();
            arrayList.add(Utils.newBuilderOf(header.getKey(), ": ").append(header.getValue()).append("\n").toString());
        }
        logger.log("WebSocket, headers: " + arrayList);
        ua.naiksoftware.stomp.StompClient client = webSocketService.client;
        // An unset client throws UninitializedPropertyAccessException here, so the topic call
        // below never receives null.
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            client = null;
        }
        io.reactivex.Flowable topic = client.topic(webSocketTopicSubscription.destination.getPath(), headers);
        SetWebSocketSessionIdFunction setWebSocketSessionIdFunction = new SetWebSocketSessionIdFunction(webSocketService, 8);
        RxFunctionAdapter sessionIdMapper = new RxFunctionAdapter(3, setWebSocketSessionIdFunction);
        topic.getClass();
        // Each frame passes through SetWebSocketSessionIdFunction. An error in the stream is
        // replaced by one FAILED_RESPONSE item, after which the stream completes.
        io.reactivex.internal.operators.flowable.FlowableMap withSessionId = new io.reactivex.internal.operators.flowable.FlowableMap(topic, sessionIdMapper);
        MultiFunction failedResponse = MultiFunction.FAILED_RESPONSE;
        RxFunctionAdapter errorMapper = new RxFunctionAdapter(4, failedResponse);
        io.reactivex.internal.operators.flowable.FlowableOnErrorReturn responses = new io.reactivex.internal.operators.flowable.FlowableOnErrorReturn(withSessionId, errorMapper);
        Intrinsics.checkNotNullExpressionValue(responses, "@CheckReturnValue\n  fun \u2026cketResponse.Failed }\n  }");
        // The LiveData subscribes to the topic only while it has active observers, and cancels the
        // subscription when none remain.
        final androidx.lifecycle.LiveData liveData = LiveDataReactiveStreams.fromPublisher(responses);
        // A repeated call for the same key replaces the stored source. The mediator keeps every
        // source added to it.
        this.subscriptionLiveData.put(util.SubscriptionKey.subscriptionKey(webSocketTopicSubscription), liveData);
        final LinkedHashMap linkedHashMap = this.subscriptionStates;
        final String identifier = util.SubscriptionKey.subscriptionKey(webSocketTopicSubscription);
        MediatorLiveData mediatorLiveData = (MediatorLiveData) linkedHashMap.get(util.SubscriptionKey.subscriptionKey(webSocketTopicSubscription));
        // A mediator created earlier by observeSubscription, while no service ran, is reused here,
        // so observers attached before the connection receive these responses.
        if (mediatorLiveData == null) {
            mediatorLiveData = new MediatorLiveData();
        }
        final MediatorLiveData mediatorLiveData2 = mediatorLiveData;
        mediatorLiveData2.addSource(liveData, new CallbackObserver(18, (kotlin.jvm.functions.Function1) value -> { mediatorLiveData2.setValue(value); return kotlin.Unit.INSTANCE; }));
        linkedHashMap.put(identifier, mediatorLiveData2);
    }

    /**
     * The topics subscribed so far, by key.
     */
    @SuppressWarnings("unchecked")
    public final java.util.Map<String, WebSocketTopicSubscription> getActiveTopics() {
        // Returns the map itself, not a copy, so a change made through it changes which keys count
        // as subscribed.
        return this.pendingSubscriptions;
    }

    /**
     * The mediator each topic's observers watch, by key.
     */
    @SuppressWarnings("unchecked")
    public final java.util.Map<String, MediatorLiveData<Object>> getMediators() {
        return this.subscriptionStates;
    }

    /**
     * The responses of each subscribed topic, by key; the mediator of the same key forwards them.
     */
    @SuppressWarnings("unchecked")
    public final java.util.Map<String, androidx.lifecycle.LiveData<Object>> getSources() {
        return this.subscriptionLiveData;
    }

    /**
     * Subscribes to the topic of subscription, once per key, and returns what its observers watch.
     */
    @SuppressWarnings("unchecked")
    public final MediatorLiveData<Object> subscribe(final WebSocketTopicSubscription subscription) {
        return (MediatorLiveData<Object>) observeSubscription(subscription);
    }

    /**
     * With the service running, it subscribes at most once per key. Without it, the first call stores
     * an empty mediator, which later calls and a later subscribe reuse.
     */
    public final MediatorLiveData observeSubscription(final WebSocketTopicSubscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        WebSocketService displayWebSocketService = this.webSocketServiceStarter.service;
        LinkedHashMap linkedHashMap = this.subscriptionStates;
        if (displayWebSocketService != null) {
            HashMap pendingSubscriptions = this.pendingSubscriptions;
            // The key is recorded only after subscribe returns. If subscribe throws, the key stays
            // unrecorded and a later call tries again.
            if (!pendingSubscriptions.containsKey(util.SubscriptionKey.subscriptionKey(subscription))) {
                subscribe(displayWebSocketService, subscription);
                pendingSubscriptions.put(util.SubscriptionKey.subscriptionKey(subscription), subscription);
            }
        } else {
            // The placeholder mediator is created once per key. A later request under the same key
            // replaces the stored subscription in waitingSubscriptions.
            if (!linkedHashMap.containsKey(util.SubscriptionKey.subscriptionKey(subscription))) {
                linkedHashMap.put(util.SubscriptionKey.subscriptionKey(subscription), new MediatorLiveData());
            }
            waitingSubscriptions.put(util.SubscriptionKey.subscriptionKey(subscription), subscription);
        }
        MediatorLiveData mediatorLiveData = (MediatorLiveData) linkedHashMap.get(util.SubscriptionKey.subscriptionKey(subscription));
        // Falls back to a new mediator that is not stored in any map.
        if (mediatorLiveData == null) {
            mediatorLiveData = new MediatorLiveData();
        }
        return mediatorLiveData;
    }
}
