/*
 * Holds the web socket connection as a bound Android service that is also a coroutine scope.
 * onCreate copies the injected parts into the working fields and builds the client from a URL made
 * from stored session data. Binding connects and unbinding disconnects, detaches the service and
 * cancels the scope's supervisor job. connect2 launches connectAndListen, wires client lifecycle
 * events and the provider's message pipeline into the client, then resubscribes topics on the main
 * thread. The lifecycle subscriber, the resubscribe task and reconnect timers share one
 * disposables bag, which disconnect2 clears.
 */
package com.quaranix.messenger.android.io.network

import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.community.NotificationRepository
import app.content.ContactSyncRepository
import app.content.plusAssign
import app.errors.ErrorViewModel
import app.json.SessionStore
import app.sync.AppRepository
import app.sync.BaseConnectionProvider
import app.sync.BaseWebSocketService
import app.sync.ContactSyncCoordinator
import app.sync.ErrorHandlerRef
import app.sync.PreviewManager
import app.sync.ProviderAction
import app.sync.ServiceCallback
import app.sync.SessionIdGenerator
import app.sync.WebSocketBinder
import app.sync.WebSocketConnection
import app.sync.WebSocketSubscriptionManager
import app.sync.SocketSubscriptionManager
import app.sync.OutgoingMessageQueue
import app.sync.ReadReceiptSender
import app.sync.PresenceUpdater
import app.events.SocketEventHandler
import app.notifications.NotificationHelper
import app.scheduling.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import websocket.WebSocketServiceStarter
import com.quaranix.messenger.android.io.adapter.SocketAdapter
import com.squareup.moshi.JsonAdapter
import channel.ChannelDaoWrapper
import app.database.MessageDaoWrapper
import adapters.RxCallbackAdapter
import addons.ClientAddon
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import disposal.DisposableBag
import stomp.RunWithRetryContinuation
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import notification.ErrorNotification
import notification.NotificationState
import reactive.RxObservable
import reactive.RxScheduler
import lifecycle.LifecycleHandler
import observers.CallbackObserver
import completables.ActionCompletable
import completables.CompletableObservable
import fusion.ObservableConvertible
import flowables.LifecycleHookFlowable
import subscribers.CallbackSubscriber
import http.HttpClient
import header.ConnectHeader
import observables.FilteredObservable
import observables.HiddenObservable
import observables.MappedObservable
import observables.PeekingObservable
import parsing.MessageParser
import predicates.MessagePredicate
import failures.ErrorCallback
import defaults.RxDefaults
import completion.CompletionObserver
import completion.TimerCompletable
import schedulers.SchedulerPool
import retry.RetryPolicy
import callbacks.BoundCallback
import logging.CrashReporter
import app.json.getCsrfToken
import app.json.getHost
import app.json.getBasePath
import app.json.getAccessToken

class WebSocketService : BaseWebSocketService(), CoroutineScope {

    /**
     * Each read combines the injected dispatcher with the current supervisor job, so coroutines
     * launched after onBind replaces the job run under the new one. dispatcher must be injected
     * before the first launch.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher.plus(supervisorJob)

    /**
     * A failing child coroutine does not cancel its siblings. onUnbind cancels this job and onBind
     * replaces it.
     */
    private var supervisorJob: CompletableJob = SupervisorJob()

    /**
     * Set in onCreate only when sessionIdGenerator is non-null. Reading it while unset throws.
     */
    lateinit var webSocketUrlCreator: SessionIdGenerator
    /**
     * Set in onCreate from the injected scheduler's main scheduler, or the Android main thread
     * scheduler when none was given.
     */
    lateinit var mainThreadScheduler: RxScheduler

    var connectionListener: WebSocketSubscriptionManager? = null

    @JvmField
    var socketAdapter: SocketAdapter? = null

    /**
     * Must be set before onCreate, which reads its CSRF token for the client's connect headers.
     */
    lateinit var sharedPrefsStorage: SessionStore

    /**
     * Taken from okHttpClient in onCreate and handed to the web socket connection as its client
     * extender.
     */
    lateinit var okhttpClient: HttpClient

    @JvmField
    var jsonAdapter: JsonAdapter<*>? = null

    lateinit var channelDaoWrapper: ChannelDaoWrapper

    var lifecycleHelper: ContactSyncRepository? = null

    var messageHandler: MessageDaoWrapper? = null

    /** The store of the user's channels, as socket events update them. */
    fun getChannelStore(): ChannelDaoWrapper = channelDaoWrapper

    /** The store of the messages; the same as messageHandler, which must be set by then. */
    val messageDaoWrapper: MessageDaoWrapper
        get() = checkNotNull(messageHandler) { "messageHandler" }

    /**
     * Built on first use, which reads sharedPrefsStorage, so that field must be set by then.
     */
    val channelStatusUpdatedResponseConverter: ChannelStatusUpdatedResponseConverter by lazy {
        ChannelStatusUpdatedResponseConverter(ChannelStatusUpdatedResponseConverter.UserProvider(sharedPrefsStorage))
    }

    @JvmField
    var retryPolicy: RetryPolicy? = null

    var connectionStateHolder: NotificationRepository? = null

    var stompSessionHolder: PreviewManager? = null

    var heartbeatHelper: AppRepository? = null

    var binder: WebSocketBinder? = null

    /**
     * disconnect2 restarts it only when a connection was up.
     */
    lateinit var modelSyncer: ContactSyncCoordinator

    /**
     * Built in onCreate. connect2, disconnect2 and isConnected all read it, so none of them may
     * run before onCreate.
     */
    lateinit var client: RunWithRetryContinuation

    /**
     * Clearing it in disconnect2 ends the lifecycle subscriber, any pending resubscribe task and
     * any reconnect timer together.
     */
    val disposables = DisposableBag(0)

    lateinit var errorHandler: ErrorViewModel

    /**
     * Read by coroutineContext on every launch.
     */
    @Inject
    lateinit var dispatcher: CoroutineContext

    // Filled by BaseWebSocketService from the service component; onCreate hands them on to the
    // fields above.
    @JvmField
    var sessionIdGenerator: SessionIdGenerator? = null

    @JvmField
    var subscriptionManager: SocketSubscriptionManager? = null

    @JvmField
    var webSocketConfig: Any? = null

    @JvmField
    var headersProvider: Any? = null

    @JvmField
    var socketEventHandler: SocketEventHandler? = null

    @JvmField
    var notificationHelper: NotificationHelper? = null

    @JvmField
    var okHttpClient: okhttp3.OkHttpClient? = null

    @JvmField
    var outgoingMessageQueue: OutgoingMessageQueue? = null

    @JvmField
    var errorViewModel: ErrorViewModel? = null

    @JvmField
    var scheduler: Scheduler? = null

    @JvmField
    var readReceiptSender: ReadReceiptSender? = null

    @JvmField
    var presenceUpdater: PresenceUpdater? = null

    fun connect() = connect2()

    fun disconnect() = disconnect2()

    /**
     * The running connectAndListen coroutine, if any. It is cancelled before a new one starts, on
     * disconnect, and when a reconnect is scheduled.
     */
    var connectJob: Job? = null

    /**
     * Does nothing while isConnected reports true. Otherwise it replaces the connect coroutine,
     * observes client lifecycle events on the main thread, and chooses the connect headers. Unless
     * the connection stream already says connected, it subscribes the provider lifecycle and the
     * message pipeline before queueing the topic resubscription.
     */
    fun connect2() {
        if (!isConnected()) {
            connectJob?.cancel()
            connectJob = null

            // Launched in this scope, so the coroutine is a child of whichever supervisor job is
            // current.
            connectJob = launch {
                connectAndListen(this@WebSocketService)
            }

            // Lifecycle events of the client, observed on the main thread
            val lifecycleEvents = LifecycleHookFlowable(
                client.lifecycleSubject.asFlowable(3).onScheduler(mainThreadScheduler),
                RxCallbackAdapter(22, ServiceCallback(this, 0)),
                RxDefaults.emptyAction
            )
            val lifecycleSubscriber = CallbackSubscriber(
                RxCallbackAdapter(23, ServiceCallback(this, 1)),
                RxCallbackAdapter(24, ServiceCallback(this, 2))
            )
            lifecycleEvents.subscribe(lifecycleSubscriber)
            disposables += lifecycleSubscriber
            CrashReporter.debug("WebSocket, client.connect()")
            // Set before the connection opens, so the first heartbeat check uses 5000 ms.
            client.heartbeatMonitor.intervalMs = 5000

            // Both lists send accept-version 1.1. With CSRF auth the stored token is added as a
            // second header, giving two entries instead of one.
            val headers = if (sharedPrefsStorage.isCsrfAuth()) {
                listOf(
                    ConnectHeader(
                        "accept-version",
                        "1.1"
                    ),
                    ConnectHeader(
                        "X-CSRF-TOKEN",
                        sharedPrefsStorage.getCsrfToken()
                    )
                )
            } else listOf(
                ConnectHeader(
                    "accept-version",
                    "1.1"
                )
            )

            // Opens the STOMP session unless the client is already connected
            Log.d("d", "Connect")
            val connectionState = client.connectionStream().valueRef.get()
            // Same test as isConnected: only the Boolean true counts as connected. COMPLETE, an
            // ErrorNotification, a non-Boolean, null or false all lead to the else branch.
            if ((if (connectionState != NotificationState.COMPLETE && connectionState !is ErrorNotification) connectionState else null) as? Boolean ?: false) {
                Log.d("d", "Already connected, ignore")
            } else {
                // The cast throws ClassCastException if the client's provider is of another type.
                val provider = client.connectionProvider as BaseConnectionProvider
                val lifecycle = HiddenObservable(provider.lifecycleStream, 0)
                val lifecycleObserver = CallbackObserver(
                    LifecycleHandler(client, 1, headers),
                    RxDefaults.missingErrorHandler
                )
                lifecycle.subscribe(lifecycleObserver)
                // Stored on the client rather than in disposables, so clearing disposables does
                // not dispose it.
                client.lifecycleDisposable = lifecycleObserver

                // The provider's messages, preceded by creating the web socket connection
                val connectAction = ActionCompletable(ProviderAction(provider, 0), 2)
                // Uses the action's own observable form when it offers one, and otherwise wraps
                // the completable.
                val connection = if (connectAction is ObservableConvertible) {
                    connectAction.asObservable()
                } else {
                    CompletableObservable(connectAction, 0)
                }
                // Concatenation places the connect action ahead of the provider's messages in one
                // stream.
                val messages = HiddenObservable(RxObservable.concat(connection, provider.messagesStream), 0)
                // Each message is parsed, passed through a filter bound to the heartbeat monitor,
                // copied to the client's message stream, filtered again, and then delivered to the
                // client.
                val parsed = MappedObservable(messages, MessageParser(), 0)
                val heartbeatFiltered = FilteredObservable(parsed, BoundCallback(client.heartbeatMonitor, 11), 0)
                val forwarded = PeekingObservable(
                    heartbeatFiltered,
                    BoundCallback(client.messageStream(), 2),
                    RxDefaults.emptyAction
                )
                val accepted = FilteredObservable(forwarded, MessagePredicate(6), 0)
                // Pipeline errors go to ErrorCallback, while the lifecycle observer above uses the
                // default missing-error handler.
                val messageObserver = CallbackObserver(BoundCallback(client, 3), ErrorCallback(3))
                accepted.subscribe(messageObserver)
                // Like the lifecycle observer, this is kept on the client and not in disposables.
                client.messagesDisposable = messageObserver
            }
            // The screens' topics are subscribed on this connection, on the main thread where their
            // observers are.
            disposables += mainThreadScheduler.scheduleDirect { subscriptionManager?.resubscribe(this) }
        }
    }

    /**
     * Cancels the connect coroutine whether or not a connection is up. It restarts modelSyncer and
     * disconnects the client only while connected, and clears disposables in every case, which
     * also cancels a pending reconnect timer.
     */
    fun disconnect2() {
        connectJob?.cancel()
        connectJob = null
        if (isConnected()) {
            modelSyncer.restart()
            CrashReporter.debug("WebSocket, calling .disconnect()")
            client.disconnect()
        }
        disposables
            .clear()
    }

    /**
     * True only when the latest connection stream value is the Boolean true. For example, a value
     * of COMPLETE maps to null and then to false.
     */
    fun isConnected(): Boolean {
        // A completed or failed connection stream holds no value
        val connectionState = client.connectionStream().valueRef.get()
        return (if (connectionState != NotificationState.COMPLETE && connectionState !is ErrorNotification) connectionState else null) as? Boolean ?: false
    }

    /**
     * Each bind returns a new binder wrapping this service and registers the service with
     * WebSocketServiceStarter. onUnbind undoes both.
     */
    override fun onBind(intent: Intent?): IBinder? {
        connect2()
        supervisorJob = SupervisorJob()
        binder = WebSocketBinder(this)
        WebSocketServiceStarter.attach(this)
        return binder
    }

    /**
     * Copies each non-null injected part into its working field, leaving the field unset when the
     * part is null, and then builds the client once for the service's lifetime.
     */
    override fun onCreate() {
        super.onCreate()
        sessionIdGenerator?.let { webSocketUrlCreator = it }
        okHttpClient?.let { okhttpClient = it }
        errorViewModel?.let { errorHandler = it }
        // Android calls onCreate before onBind, so the main thread scheduler is ready before
        // connect2 first observes on it.
        mainThreadScheduler = scheduler?.main ?: AndroidSchedulers.mainThread()
        val urlCreator = webSocketUrlCreator
        val prefs = urlCreator.prefs
        val csrfAuth = prefs.isCsrfAuth()
        val random = urlCreator.random
        val sessionIdSource = urlCreator.sessionIdSource
        // With CSRF auth the URL uses the stored base path and a _csrf query parameter; otherwise
        // the path is fixed at api and the access token is sent as access_token. If nextInt
        // returns 512, the path reads /ws/512/ followed by the session id and /websocket.
        val stompURL = if (csrfAuth) {
            "wss://${prefs.getHost()}/${prefs.getBasePath()}/ws/${random.nextInt(999)}/${sessionIdSource.nextId()}/websocket?_csrf=${prefs.getCsrfToken()}"
        } else {
            "wss://${prefs.getHost()}/api/ws/${random.nextInt(999)}/${sessionIdSource.nextId()}/websocket?access_token=${prefs.getAccessToken()}"
        }
        // The client always gets an X-CSRF-TOKEN connect header from sharedPrefsStorage, whichever
        // branch built the URL.
        client = RunWithRetryContinuation(
            WebSocketConnection(
                uri = stompURL,
                connectHttpHeaders = mapOf(
                    "X-CSRF-TOKEN" to sharedPrefsStorage.getCsrfToken()
                ),
                okhttp3WebSocketClientExtender = okhttpClient
            )
        ).apply {
            addon = ClientAddon()
        }
    }

    /**
     * Disconnects and clears subscriptions, detaches from WebSocketServiceStarter, cancels every
     * coroutine of the scope and clears the binder's reference to this service.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        disconnect2()
        WebSocketServiceStarter.attach(null)
        supervisorJob.cancel()
        binder?.service = null
        return super.onUnbind(intent)
    }

    companion object {
        /**
         * Cancels the current connect coroutine and starts a timer on the background pool. On
         * completion the timer calls back into the service, and its errors go to errorHandler. The
         * timer is held in disposables, so disconnect2 cancels a pending reconnect.
         */
        fun scheduleReconnect(webSocketService: WebSocketService) {
            webSocketService.connectJob?.cancel()
            webSocketService.connectJob = null

            val timer = TimerCompletable(TimeUnit.SECONDS, SchedulerPool.background)
            // Errors of the reconnect timer go to the error handler
            val observer = CompletionObserver(
                RxCallbackAdapter(28, ServiceCallback(webSocketService, 4)),
                2,
                RxCallbackAdapter(29, ErrorHandlerRef(webSocketService.errorHandler, 1))
            )
            timer.subscribe(observer)
            webSocketService.disposables += observer
        }
        const val defaultState = 0
    }

}
