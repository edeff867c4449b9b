package app.dialog;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebStorage;

import b4.r0_2;
import b4.u_2;
import b4.w_2;
import b4.x_2;

import callbacks.LogoutCallback;

import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.miko.engage.android.R;

import di.CallbackAdapter;
import di.ServiceStarter;

import app.errors.ErrorViewModel;

import invalidation.InvalidationTracker;

import jl.p_2;

import kotlin.io.FilesKt;

import mappers.MapperFunction;

import navigation.ExtrasBundle;

import notifications.Notifier;

import o6.d0_2;

import prefs.SharedPrefsStorage;

import responses.ResponseMapper;

import sync.SyncMarkerDao;

import app.sync.AttachmentRepository;
import app.sync.UploadManager;

import ut.p0_2;

import zl.f_2;
import zl.i_2;

/**
 * Tears down local session state on logout. The network call is made only by logout();
 * performLogout does the local part.
 */
public final class LogoutHandler {

  public final CoyoApiInterface apiInterface;
  public final ServiceStarter serviceStarter;
  public final SharedPrefsStorage sharedPrefsStorage;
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
      SharedPrefsStorage sharedPrefsStorage,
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
   * Credentials are cleared only when enforceClearingOfCredentials is set. The steps down to the
   * isLoggedIn check run on every call, so it is safe to call again after a logout.
   */
  public final void performLogout(boolean showNotification, boolean enforceClearingOfCredentials) {
    if (enforceClearingOfCredentials) {
      // Drop the stored app-lock credentials and unlock settings
      cd.e_2 preferences = sharedPrefsStorage.preferences;
      preferences.d("key_encrypted_lock_password", "").u();
      preferences.d("key_encrypted_iv", "").u();
      preferences.d("key_encrypted_salt", "").u();
      preferences.d("key_users_password_complexity", "").u();
      preferences.a("key_biometric_unlock_enabled", cd.e_2.d).u();
      preferences.b("key_user_invalid_app_unlock_attempts", cd.e_2.c).u();
    }

    // Unbinds only if bound, and a failure is just logged. The finally block clears bound anyway,
    // so a repeat call never unbinds twice.
    if (serviceStarter.bound) {
      try {
        serviceStarter.context.unbindService(serviceStarter);
      } catch (Throwable e) {
        yt.c_2.a.n(e);
      } finally {
        serviceStarter.bound = false;
      }
    }
    d0_2 workManager = fileTransferManager.workManager;
    x6.d_2 cancelTask = new x6.d_2(workManager);
    workManager.j.a(cancelTask);
    fileUploader.clearAll();
    errorHandler.clearErrorState();

    // Pushes the next invalidation time past any reachable clock value and resets the last one to
    // 0, so no invalidation is due until it is scheduled again.
    invalidationTracker.nextInvalidationTime = Long.MAX_VALUE;
    invalidationTracker.lastInvalidationTime = 0L;

    // Everything below needs a logged-in session. When logged out, only the cancel and clear steps
    // above have run.
    if (!sharedPrefsStorage.isLoggedIn()) {
      return;
    }

    // Set before the session is cleared, so the flag survives the wipe that follows.
    sharedPrefsStorage.preferences.a("REVIEW_TERMS_OF_USE", cd.e_2.d).E(Boolean.TRUE);
    webStorage.deleteAllData();
    memoryDatabase.d();
    sharedPrefsStorage.clearSession();
    sharedPrefsStorage.clearGlobalPermissions();
    sharedPrefsStorage.clearContactSyncMarkers();
    sharedPrefsStorage.clearChannelSyncMarkers();
    syncMarkerDao.deleteAll();
    // The cache directory goes last, after the web storage, database, preferences and sync markers
    // are cleared.
    FilesKt.deleteRecursively(context.getCacheDir());

    // Shown only when requested and only for a session that was logged in.
    if (showNotification) {
      String title = context.getString(R.string.local_notification_offline_hint_title);
      String subtitle = context.getString(R.string.local_notification_offline_hint_subtitle);
      PendingIntent pendingIntent = Notifier.createPendingIntent(context, 101010, MainActivity.class, new ExtrasBundle(Bundle.EMPTY));
      String channelId = context.getString(R.string.default_notification_channel_id);
      w_2 notificationBuilder = Notifier.createNotificationBuilder(context, channelId, title, subtitle, pendingIntent);
      x_2 notificationStyle = new u_2();
      // A null subtitle falls back to an empty string for the expanded text.
      notificationStyle.b = w_2.b(subtitle != null ? subtitle : "");
      notificationStyle.c = true;
      notificationBuilder.e(notificationStyle);

      new r0_2(context).a(100, notificationBuilder.a());
    }
  }

  /**
   * The endpoint depends on whether the session is a web API context. Both flags are passed on to
   * the callback and cleanup stages of the returned chain.
   */
  public final f_2 logout(boolean showNotifications, boolean enforceClearingOfCredentials) {
    p_2<p0_2<Void>> logoutCall = sharedPrefsStorage.isWebApiContext()
        ? apiInterface.webLogout()
        : apiInterface.tokenLogout();
    i_2 mappedCall = new i_2(logoutCall, new MapperFunction(14, ResponseMapper.LOGOUT_RESPONSE), 0);
    f_2 callbackChain = new f_2(mappedCall, new CallbackAdapter(29, new LogoutCallback(this, enforceClearingOfCredentials, 3)), 1);
    return new f_2(callbackChain, new CleanupConsumer(0, new LogoutCleanup(showNotifications, this, enforceClearingOfCredentials)), 0);
  }
}
