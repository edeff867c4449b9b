/*
 * Reacts to activity lifecycle callbacks, relying on the startedActivities and stoppedActivities
 * counters and isInForeground from ChannelSendCoroutine. A pause that leaves nothing in the
 * foreground schedules a sync three seconds later, and a resume before then disposes that timer.
 * On resume, while logged in, it also binds the web socket service and schedules background work.
 * Each resume starts the upload actor and a Room-backed watcher of pending uploads if they do not
 * exist yet. Start and stop bracket an analytics session kept under a preference key; both are
 * gated on the analytics license, and a configuration change neither starts nor ends a session.
 */
package app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.json.SessionStore
import app.ui.util.FileUploadsCallable
import com.quaranix.messenger.android.io.network.WebSocketService
import dc.SessionHolder
import chat.InfoFragment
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
  val scheduler: Scheduler,
  val activeChannel: ActiveChannel,
  val modelSyncer: ChannelSyncService,
  val fileUploader: UploadManager,
  val sharedPrefsStorage: SessionStore,
  val timeTrackingRepository : TimeTrackingRepository,
  val uniqueable: Uniqizer
) : ChannelSendCoroutine() {
  /**
   * Starts as EmptyDisposable, which reports itself disposed, so the first resume is treated as
   * having no pending timer.
   */
  var pendingTimer: Disposable = EmptyDisposable.INSTANCE
  /**
   * Written by each stop from the stopping activity and read by the next start, so a restart after
   * a configuration change does not open a new session.
   */
  var isChangingConfigurations = false

  override fun onActivityPaused(activity: Activity) {
    super.onActivityPaused(activity)
    // For an InfoFragment, the active channel is set from the session holder on pause and from the
    // activity's currentChannelId on resume.
    if (activity is InfoFragment) {
      activeChannel.channelId = SessionHolder.current().id
    }
    // The superclass call has already updated the counters, so this sees the state after this
    // pause.
    if (!isInForeground()) {
      // Fires after 3 seconds unless an activity is resumed first; errors are logged
      val timer = Completable.timer(3, TimeUnit.SECONDS, scheduler).subscribe({ modelSyncer.requestSync() }, Timber::w)
      pendingTimer = timer
    }
  }

  override fun onActivityResumed(activity: Activity) {
    super.onActivityResumed(activity)
    // isDisposed is true for the initial empty disposable, for a timer that has already fired and
    // for one disposed on an earlier resume. In those cases a logged-in resume syncs at once.
    if (pendingTimer.isDisposed() && sharedPrefsStorage.isLoggedIn()) {
      modelSyncer.requestSync()
      // syncModels runs in modelSyncer's own coroutine scope, so the lifecycle callback does not
      // wait for it.
      modelSyncer.launch { modelSyncer.syncModels() }
    }
    if (activity is InfoFragment) {
      activeChannel.channelId = activity.currentChannelId()
    }
    // Cancels the delayed sync only while it is still pending and an activity is now in the
    // foreground.
    if (isInForeground() && !pendingTimer.isDisposed()) {
      pendingTimer.dispose()
    }

    if (serviceStarter.sessionStore.isLoggedIn()) {
      with(serviceStarter) {
        // serviceStarter serves as the ServiceConnection, and isBound keeps what bindService
        // returned.
        isBound = context.bindService(Intent(context, WebSocketService::class.java), this, Context.BIND_AUTO_CREATE)
      }
      BackgroundWork.schedule(serviceStarter.context)
    }

    if (fileUploader.uploadChannel == null) {
      // Built once as an actor with unlimited capacity whose body consumes its channel through
      // consumeUploads, so sending to it never suspends for lack of space.
      fileUploader.uploadChannel = fileUploader.actor(capacity = Channel.UNLIMITED) { fileUploader.consumeUploads(channel) }
    }
    if (fileUploader.uploadWatcher == null) {
      // Watches the file uploads that have not been uploaded yet
      val uploadDao = fileUploader.database.fileUploadDao
      // The query takes no bind arguments, hence 0. It selects rows with a null uploaded column
      // and a state other than UPLOADED.
      val query = RoomSQLiteQuery.acquire("SELECT * FROM file_upload WHERE uploaded IS NULL AND uploadState != 'UPLOADED'", 0)
      // RxRoom re-runs the callable each time the file_upload table changes, emitting the current
      // pending list on dbScheduler.
      val pendingUploads = RxRoom.createObservable(uploadDao.db, arrayOf("file_upload"), FileUploadsCallable(uploadDao, query, 0))
        .subscribeOn(fileUploader.dbScheduler)
      val withUploads = pendingUploads.doOnNext { uploads -> fileUploader.getItemsToBeUploaded(uploads) }
      val uploadTracker = fileUploader.uploadTracker
      val watchedUploads = withUploads.doOnNext { uploads -> uploadTracker.registerInNetwork(uploads) }
      // All four observer callbacks do nothing; the work happens in the two doOnNext steps above.
      val observer = LambdaObserver<Any?>(Functions.emptyConsumer(), Consumer { }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
      watchedUploads.subscribe(observer)
      // Storing the observer marks the watcher as started, so later resumes skip this block.
      fileUploader.uploadWatcher = observer
    }

  }

  override fun onActivityStarted(activity: Activity) {
    super.onActivityStarted(activity)
    if(!sharedPrefsStorage.isAnalyticsLicenseAvailable()){
      return
    }
    // After the superclass increments the count, a difference of 1 means this is the only started
    // activity. For example, 3 started and 2 stopped gives 1.
    if(startedActivities.get() - stoppedActivities.get() == 1 && !isChangingConfigurations){
      val sessionId = uniqueable.nextId()
      sharedPrefsStorage.prefs.string("KEY_COYO_ANALYTICS_SESSION_ID", "").set(sessionId)
      val timeNow = System.currentTimeMillis()
      // The time is read before launching, so the session starts at the callback's time, not when
      // the coroutine runs.
      timeTrackingRepository.launch { timeTrackingRepository.startSession(timeNow) }
    }
  }

  override fun onActivityStopped(activity: Activity) {
    super.onActivityStopped(activity)
    if(!sharedPrefsStorage.isAnalyticsLicenseAvailable()){
      return
    }
    // A stop for a configuration change keeps the session; its flag is kept for the next start.
    val shouldEndSession = startedActivities.get() - stoppedActivities.get() == 0 && !activity.isChangingConfigurations
    isChangingConfigurations = activity.isChangingConfigurations
    if(shouldEndSession){
      // Ending a session resets the stored session id, and endSession receives the stop time taken
      // here.
      sharedPrefsStorage.prefs.string("KEY_COYO_ANALYTICS_SESSION_ID", "").set("")
      val timeNow = System.currentTimeMillis()
      timeTrackingRepository.launch { timeTrackingRepository.endSession(timeNow) }
    }
  }
}
