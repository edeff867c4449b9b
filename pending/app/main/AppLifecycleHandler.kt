package app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.json.SessionStore
import app.ui.util.FileUploadsCallable
import com.quaranix.messenger.android.io.network.WebSocketService
import dc.SessionHolder
import h9.InfoFragment
import java.util.concurrent.TimeUnit
import app.community.TimeTrackingRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import app.di2.ServiceStarter
import timber.log.Timber
import app.sync.ChannelSyncService
import app.sync.UploadManager

/*
Tracks whether the app is in the foreground:
- If no activity is in the foreground after a pause, a delayed job is scheduled
- Once an activity is resumed, the scheduled job is cancelled
- Configuration changes neither start nor end an analytics session
 */

class AppLifecycleHandler(
  val serviceStarter: ServiceStarter,
  val scheduler: jl.o_2,
  val activeChannel: ActiveChannel,
  val modelSyncer: ChannelSyncService,
  val fileUploader: UploadManager,
  val sharedPrefsStorage: SessionStore,
  val timeTrackingRepository : TimeTrackingRepository,
  val uniqueable: Uniqizer
) : ChannelSendCoroutine() {
  var pendingTimer: ml.c_2 = ql.d_2.INSTANCE
  /**
   * Written by the last stopped activity and read by the next start or stop, so a configuration
   * change neither starts nor ends a session.
   */
  var isChangingConfigurations = false

  override fun onActivityPaused(activity: Activity) {
    super.onActivityPaused(activity)
    // While the InfoFragment is paused, the active channel is the session's id; on resume it is
    // set from the activity.
    if (activity is InfoFragment) {
      activeChannel.channelId = SessionHolder.current().id
    }
    if (!isInForeground()) {
      // Fires after 3 seconds unless an activity is resumed first; errors are logged
      val timer = tl.f_2({ modelSyncer.requestSync() }, Timber::w)
      val timerTask = ul.k_2(timer, 0)
      timer.a(timerTask)
      timerTask.a(scheduler.b(timerTask, 3, TimeUnit.SECONDS))
      // Only the latest timer is kept; each background pause replaces the reference.
      pendingTimer = timer
    }
  }

  override fun onActivityResumed(activity: Activity) {
    super.onActivityResumed(activity)
    if (pendingTimer.d() && sharedPrefsStorage.isLoggedIn()) {
      modelSyncer.requestSync()
      modelSyncer.launch { modelSyncer.syncModels() }
    }
    if (activity is InfoFragment) {
      activeChannel.channelId = activity.currentChannelId()
    }
    if (isInForeground() && !pendingTimer.d()) {
      pendingTimer.dispose()
    }

    if (serviceStarter.sessionStore.isLoggedIn()) {
      with(serviceStarter) {
        isBound = context.bindService(Intent(context, WebSocketService::class.java), this, Context.BIND_AUTO_CREATE)
      }
    }

    // Both are created lazily, and the null checks stop later resumes from adding a second
    // consumer or observer.
    if (fileUploader.uploadChannel == null) {
      // With UNLIMITED capacity, sending an upload never suspends and the queue has no bound.
      fileUploader.uploadChannel = fileUploader.actor(capacity = Channel.UNLIMITED) { fileUploader.consumeUploads(channel) }
    }
    if (fileUploader.uploadWatcher == null) {
      // Watches the file uploads that have not been uploaded yet
      val uploadDao = fileUploader.database.fileUploadDao
      val query = m5.d2_2.a(0, "SELECT * FROM file_upload WHERE uploaded IS NULL AND uploadState != 'UPLOADED'")
      val pendingUploads = s5.r0_2.a(uploadDao.db, arrayOf("file_upload"), FileUploadsCallable(uploadDao, query, 0))
        .m(fileUploader.dbScheduler)
      val withUploads = yl.n_2(pendingUploads, { uploads -> fileUploader.getItemsToBeUploaded(uploads) }, cc.k3_2.l_3)
      val uploadTracker = fileUploader.uploadTracker
      val watchedUploads = yl.n_2(withUploads, cc.k3_2.l_3, { uploads -> uploadTracker.registerInNetwork(uploads) })
      val observer = tl.i_2(cc.k3_2.l_3, { })
      watchedUploads.b(observer)
      fileUploader.uploadWatcher = observer
    }

  }

  override fun onActivityStarted(activity: Activity) {
    super.onActivityStarted(activity)
    // Without the analytics license, sessions are untouched and isChangingConfigurations is not
    // updated.
    if(!sharedPrefsStorage.isAnalyticsLicenseAvailable()){
      return
    }
    // A difference of exactly one, e.g. 3 started and 2 stopped, opens a session, unless the
    // previous stop was a configuration change.
    if(startedActivities.get() - stoppedActivities.get() == 1 && !isChangingConfigurations){
      val sessionId = uniqueable.nextId()
      sharedPrefsStorage.prefs.string("KEY_COYO_ANALYTICS_SESSION_ID", "").set(sessionId)
      // The time is taken before launching, so it records the callback moment rather than when the
      // coroutine runs.
      val timeNow = System.currentTimeMillis()
      timeTrackingRepository.launch { timeTrackingRepository.startSession(timeNow) }
    }
  }

  override fun onActivityStopped(activity: Activity) {
    super.onActivityStopped(activity)
    if(!sharedPrefsStorage.isAnalyticsLicenseAvailable()){
      return
    }
    // This must be computed before isChangingConfigurations is overwritten: it uses the previous
    // stop's flag, and the new one applies to the next start.
    val shouldEndSession = startedActivities.get() - stoppedActivities.get() == 0 && !isChangingConfigurations
    isChangingConfigurations = activity.isChangingConfigurations
    if(shouldEndSession){
      sharedPrefsStorage.prefs.string("KEY_COYO_ANALYTICS_SESSION_ID", "").set("")
      val timeNow = System.currentTimeMillis()
      timeTrackingRepository.launch { timeTrackingRepository.endSession(timeNow) }
    }
  }
}
