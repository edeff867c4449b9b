/*
 * Base Android service that creates its Hilt service component on first request and, on its first
 * onCreate, fills the fields of the concrete WebSocketService from the application's singleton
 * component. generatedComponent uses double-checked locking on a volatile field, so concurrent
 * callers share one ServiceComponentManager. onCreate casts this to WebSocketService, so any other
 * subclass would fail that cast.
 */
package app.sync;

import android.app.Service;
import app.di2.ApplicationComponent;
import app.di2.ServiceCImpl;
import app.errors.ErrorViewModel;
import app.events.SocketEventHandler;
import app.json.SessionStore;
import app.network.RetryPolicy;
import app.notifications.NotificationHelper;
import app.repository.MessageRepository;
import app.scheduling.Scheduler;
import com.quaranix.messenger.android.io.adapter.SocketAdapter;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.network.WebSocketService;
import com.squareup.moshi.JsonAdapter;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseWebSocketService extends Service implements GeneratedComponentManager {
  /**
   * Volatile so a thread that sees it non-null also sees a fully built manager, which the unlocked
   * first check relies on.
   */
  public volatile ServiceComponentManager componentManager;

  /**
   * Lock for the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Makes injection run once per instance even if onCreate is called again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // Checked again under the lock, since another thread may have created the manager between
        // the first check and taking the lock.
        if (this.componentManager == null)
          this.componentManager = new ServiceComponentManager(this);
      } 
    } 
    return this.componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!this.injected) {
      this.injected = true;
      // The generated component is cast to the service component implementation, whose
      // singletonComponent supplies every dependency below.
      EmptyCallback injector = (EmptyCallback)generatedComponent();
      WebSocketService service = (WebSocketService)this;
      ApplicationComponent component = ((ServiceCImpl)injector).singletonComponent;
      // Most fields come from provider get() calls; whether a call returns a shared or a new
      // object depends on how the component scopes that type.
      service.sessionIdGenerator = (SessionIdGenerator)component.sessionIdGeneratorProvider.get();
      service.subscriptionManager = (SocketSubscriptionManager)component.subscriptionManagerProvider.get();
      service.webSocketConfig = component.webSocketConfig();
      service.headersProvider = component.headersProvider();
      service.sharedPrefsStorage = (SessionStore)component.sessionStoreProvider.get();
      ApplicationComponent.prepare(component);
      // The socket event handler is built here, not provided, from the API interface, session
      // store, channel mapper, channel updater, message repository and the sync dispatcher.
      service.socketEventHandler = new SocketEventHandler((CoyoApiInterface)component.coyoApiInterfaceProvider.get(),
          (SessionStore)component.sessionStoreProvider.get(), component.channelMapper(),
          (ChannelUpdater)component.channelUpdaterProvider.get(),
          (MessageRepository)component.messageRepositoryProvider.get(), ApplicationComponent.syncDispatcher(component));
      service.notificationHelper = (NotificationHelper)component.notificationHelperProvider.get();
      service.okHttpClient = (okhttp3.OkHttpClient)component.okHttpClientProvider.get();
      // Eighteen JSON adapters go in provider order 1 to 18; their positions must line up with the
      // SocketAdapter constructor's parameters.
      service.socketAdapter = new SocketAdapter((JsonAdapter)component.socketJsonAdapter1Provider.get(),
          (JsonAdapter)component.socketJsonAdapter2Provider.get(), (JsonAdapter)component.socketJsonAdapter3Provider.get(),
          (JsonAdapter)component.socketJsonAdapter4Provider.get(), (JsonAdapter)component.socketJsonAdapter5Provider.get(),
          (JsonAdapter)component.socketJsonAdapter6Provider.get(), (JsonAdapter)component.socketJsonAdapter7Provider.get(),
          (JsonAdapter)component.socketJsonAdapter8Provider.get(), (JsonAdapter)component.socketJsonAdapter9Provider.get(),
          (JsonAdapter)component.socketJsonAdapter10Provider.get(), (JsonAdapter)component.socketJsonAdapter11Provider.get(),
          (JsonAdapter)component.socketJsonAdapter12Provider.get(), (JsonAdapter)component.socketJsonAdapter13Provider.get(),
          (JsonAdapter)component.socketJsonAdapter14Provider.get(), (JsonAdapter)component.socketJsonAdapter15Provider.get(),
          (JsonAdapter)component.socketJsonAdapter16Provider.get(), (JsonAdapter)component.socketJsonAdapter17Provider.get(),
          (JsonAdapter)component.socketJsonAdapter18Provider.get());
      // Reuses the sixth socket adapter provider, the same one passed sixth to the socket adapter.
      service.jsonAdapter = (JsonAdapter)component.socketJsonAdapter6Provider.get();
      service.retryPolicy = (RetryPolicy)component.retryPolicyProvider.get();
      service.outgoingMessageQueue = (OutgoingMessageQueue)component.outgoingMessageQueueProvider.get();
      service.errorViewModel = (ErrorViewModel)component.errorViewModelProvider.get();
      service.scheduler = (Scheduler)component.schedulerProvider.get();
      service.readReceiptSender = (ReadReceiptSender)component.readReceiptSenderProvider.get();
      service.presenceUpdater = (PresenceUpdater)component.presenceUpdaterProvider.get();
      service.dispatcher = (CoroutineContext)component.dispatcherProvider.get();
      service.modelSyncer = (ContactSyncCoordinator)component.contactSyncCoordinatorProvider.get();
      // The stores that channel and message events of the socket update.
      service.channelDaoWrapper = component.createPostRepository();
      service.setMessageHandler(component.createCommentRepository());
    } 
    super.onCreate();
  }
}
