/*
 * Tears down a user session on the device and wraps the server logout request around that
 * teardown. performLogout can first drop app-lock credentials. It then unbinds the service,
 * cancels background work, clears pending uploads and error state, and resets invalidation timing.
 * Only when a session is stored does it go on to wipe web storage, the in-memory database, session
 * preferences, sync markers and the cache directory, and then it may post an offline hint
 * notification. logout picks the web or token endpoint from the stored context and attaches
 * success and error handlers; nothing runs until the returned Single is subscribed.
 */
package app.dialog;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebStorage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import callbacks.LogoutCallback;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.miko.engage.android.R;

import di.CallbackAdapter;
import app.di2.ServiceStarter;

import app.errors.ErrorViewModel;

import app.community.InvalidationTracker;

import io.reactivex.Single;

import kotlin.io.FilesKt;

import mappers.MapperFunction;

import navigation.ExtrasBundle;

import sc.Notifier;

import androidx.work.impl.WorkManagerImpl;

import app.json.SessionStore;

import app.ui.util.ResponseMapper;

import app.ui.util.SyncMarkerDao;

import app.sync.AttachmentRepository;
import app.sync.UploadManager;

import retrofit2.Response;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import timber.log.Timber;

public final class LogoutHandler {

  public final CoyoApiInterface apiInterface;
  public final ServiceStarter serviceStarter;
  public final SessionStore sharedPrefsStorage;
  public final ErrorViewModel errorHandler;
  public final AttachmentRepository fileTransferManager;
  public final UploadManager fileUploader;
  public final WebStorage webStorage;
  public final SyncMarkerDao syncMarkerDao;
  public final CoyoMemoryDatabase memoryDatabase;
  public final Context context;
  public final Notifier notifier;
  public final InvalidationTracker invalidationTracker;

  public LogoutHandler(
      Context context,
      WebStorage webStorage,
      ServiceStarter serviceStarter,
      CoyoApiInterface apiInterface,
      Notifier notifier,
      AttachmentRepository fileTransferManager,
      UploadManager fileUploader,
      CoyoMemoryDatabase coyoMemoryDatabase,
      SessionStore sharedPrefsStorage,
      SyncMarkerDao syncMarkerDao,
      InvalidationTracker invalidationTracker,
      ErrorViewModel errorHandler
  ) {
    this.apiInterface = apiInterface;
    this.serviceStarter = serviceStarter;
    this.sharedPrefsStorage = sharedPrefsStorage;
    this.errorHandler = errorHandler;
    this.fileTransferManager = fileTransferManager;
    this.fileUploader = fileUploader;
    this.webStorage = webStorage;
    this.syncMarkerDao = syncMarkerDao;
    this.memoryDatabase = coyoMemoryDatabase;
    this.context = context;
    this.notifier = notifier;
    this.invalidationTracker = invalidationTracker;
  }

  /**
   * Credentials are dropped before the logged-in check, so enforceClearingOfCredentials works even
   * with no stored session. showNotification only matters when a session exists, since the
   * notification step comes after that check.
   */
  public final void performLogout(boolean showNotification, boolean enforceClearingOfCredentials) {
    if (enforceClearingOfCredentials) {
      // Drop the stored app-lock credentials and unlock settings
      app.prefs.PreferenceStore preferences = sharedPrefsStorage.preferences;
      preferences.getString("key_encrypted_lock_password", "").delete();
      preferences.getString("key_encrypted_iv", "").delete();
      preferences.getString("key_encrypted_salt", "").delete();
      preferences.getString("key_users_password_complexity", "").delete();
      preferences.getBoolean("key_biometric_unlock_enabled").delete();
      preferences.getInteger("key_user_invalid_app_unlock_attempts").delete();
    }

    // The bound flag is reset in finally, so an unbind that throws is only logged and a later
    // logout does not try to unbind the same connection again.
    if (serviceStarter.bound) {
      try {
        serviceStarter.context.unbindService(serviceStarter);
      } catch (Throwable e) {
        Timber.e(e);
      } finally {
        serviceStarter.bound = false;
      }
    }
    // Work, uploads and error state are cleared whether or not a session exists, so a logout
    // without a stored session still stops queued transfers.
    WorkManagerImpl workManager = fileTransferManager.workManager;
    workManager.cancelAllWork();
    fileUploader.clearAll();
    errorHandler.clearErrorState();

    // Long.MAX_VALUE puts the next invalidation after any real timestamp, and 0 resets the last
    // one to the start of time.
    invalidationTracker.nextInvalidationTime = Long.MAX_VALUE;
    invalidationTracker.lastInvalidationTime = 0L;

    // Everything below deletes user data and is skipped without a stored session, so once
    // clearSession has run, a repeated call does not redo the wipe.
    if (!sharedPrefsStorage.isLoggedIn()) {
      return;
    }

    sharedPrefsStorage.preferences.getBoolean("REVIEW_TERMS_OF_USE").set(Boolean.TRUE);
    webStorage.deleteAllData();
    memoryDatabase.clearAllTables();
    sharedPrefsStorage.clearSession();
    sharedPrefsStorage.clearGlobalPermissions();
    sharedPrefsStorage.clearContactSyncMarkers();
    sharedPrefsStorage.clearChannelSyncMarkers();
    syncMarkerDao.deleteAll();
    // Removes the whole app cache directory and everything in it, not only files written by this
    // class.
    FilesKt.deleteRecursively(context.getCacheDir());

    if (showNotification) {
      String title = context.getString(R.string.local_notification_offline_hint_title);
      String subtitle = context.getString(R.string.local_notification_offline_hint_subtitle);
      PendingIntent pendingIntent = Notifier.createPendingIntent(context, 101010, MainActivity.class, new ExtrasBundle(Bundle.EMPTY));
      String channelId = context.getString(R.string.default_notification_channel_id);
      NotificationCompat.Builder notificationBuilder = Notifier.createNotificationBuilder(context, channelId, title, subtitle, pendingIntent);
      NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
      // BigTextStyle lets the full subtitle show when the notification is expanded; a null
      // subtitle becomes an empty string.
      notificationStyle.bigText(subtitle != null ? subtitle : "");
      notificationBuilder.setStyle(notificationStyle);

      // A fixed notification id means a later logout hint replaces an earlier one instead of
      // adding a second notification.
      NotificationManagerCompat.from(context).notify(100, notificationBuilder.build());
    }
  }

  /**
   * Only assembles the chain: the request, the response mapping and the handlers run when the
   * caller subscribes. On success LogoutCallback gets this handler and the credentials flag; on
   * error LogoutCleanup gets both flags and this handler.
   */
  public final Single logout(boolean showNotifications, boolean enforceClearingOfCredentials) {
    // The stored context decides the endpoint: web logout for a web API context, otherwise token
    // logout.
    Single<Response<Void>> logoutCall = sharedPrefsStorage.isWebApiContext()
        ? apiInterface.webLogout()
        : apiInterface.tokenLogout();
    SingleFlatMap mappedCall = new SingleFlatMap(logoutCall, new MapperFunction(14, ResponseMapper.LOGOUT_RESPONSE));
    SingleDoOnSuccess callbackChain = new SingleDoOnSuccess(mappedCall, new CallbackAdapter(29, new LogoutCallback(this, enforceClearingOfCredentials, 3)));
    return new SingleDoOnError(callbackChain, new CleanupConsumer(0, new LogoutCleanup(showNotifications, this, enforceClearingOfCredentials)));
  }
}
