/*
 * Turns user actions into named analytics events and hands them to the Mixpanel client on a
 * coroutine. Each track method builds a map of properties, converts it with toJsonObject and
 * passes it to sendEvent. sendEvent drops the event when the feature manager reports analytics
 * disabled, and otherwise launches the track call in this tracker's own scope. That scope joins
 * the injected context with a job owned by the tracker, so every send is a child of that one job.
 */
package app.main

import app.deeplink.FeatureManager
import app.json.SessionStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import xq.toJsonObject

class AnalyticsTracker(
  val sharedPrefsStorage: SessionStore,
  val featureManager: FeatureManager,
  val coroutineCtx: CoroutineContext,
  val mixpanelAPI: com.mixpanel.android.mpmetrics.MixpanelAPI
) : CoroutineScope {

  /**
   * Parent of every coroutine launched by sendEvent, so cancelling it cancels sends that have not
   * run yet.
   */
  val job: CompletableJob = Job()
  /**
   * The getter builds a new context on each access, but each one holds the same job, so all
   * launches share one parent.
   */
  override val coroutineContext: CoroutineContext
    get() = coroutineCtx + job

  fun trackStateChange(currentState: String) {
    sendEvent("change_state", mapOf("stateName" to currentState).toJsonObject())
  }

  /**
   * The targetTyp argument is sent under the key "targetType", and numberOfFiles is sent as a
   * string, not a number.
   */
  fun trackCreateComment(commentId: String, targetId: String, targetTyp: String, numberOfFiles: String) {
    sendEvent(
      "create_comment",
      mapOf(
        "commentId" to commentId,
        "targetId" to targetId,
        "targetType" to targetTyp,
        "numberOfFiles" to numberOfFiles
      ).toJsonObject()
    )
  }

  fun trackCreateTimelinePost(
    timelineItemId: String,
    parentId: String,
    parentType: String,
    fileType: String,
    numberOfFiles: String
  ) {
    sendEvent(
      "create_timeline_post",
      mapOf(
        "timelineItemId" to timelineItemId,
        "parentId" to parentId,
        "parentType" to parentType,
        "fileType" to fileType,
        "numberOfFiles" to numberOfFiles
      ).toJsonObject()
    )
  }


  /**
   * The enabled check runs at call time on the caller's thread, not inside the coroutine. An event
   * sent while analytics is off is dropped, not queued. properties may be null.
   */
  fun sendEvent(eventName: String, properties: JSONObject?) {
    if (!featureManager.isAnalyticsEnabled()) return
    launch {
      mixpanelAPI.track(eventName, properties)
    }
  }


  fun trackReplyEvent(eventId: String, visibility: String, status: String) {
    sendEvent("reply_event",
      mapOf(
        "eventId" to eventId,
        "visibility" to visibility,
        "status" to status,
      ).toJsonObject()
    )
  }

  /**
   * reactionType is fixed to "like", so every reaction is reported as a like, and trackLike only
   * forwards here.
   */
  fun trackReaction(targetId: String, targetType: String) {
    sendEvent("reaction",
      mapOf(
        "reactionType" to "like",
        "targetId" to targetId,
        "targetType" to targetType,
      ).toJsonObject()
    )
  }

  /** Reports a like of [targetId]: a reaction like any other. */
  fun trackLike(targetId: String, targetType: String) = trackReaction(targetId, targetType)

  /** Reports that the screen [screenName] was shown. */
  fun trackScreen(screenName: String) {
    // Uses the same event name as track(ScreenViewEvent), so both paths report as one kind of
    // screen view.
    sendEvent("screen_view", mapOf("screenName" to screenName).toJsonObject())
  }

  /** Reports the screen view [event]. */
  /** The user reached the screen named [screenName]. */
  fun track(screenName: String) = trackScreen(screenName)

  fun track(event: tracking.ScreenViewEvent) {
    // When event.screenName is null, the let yields null, so the event is sent with null
    // properties rather than an empty object.
    sendEvent("screen_view", event.screenName?.let { mapOf("screenName" to it).toJsonObject() })
  }

  /** Reports a tap on the like button of an item; [isLiked] is the state the tap left. */
  fun trackTappedTimelineLike(isLiked: Boolean, feedId: String) {
    // isLiked goes into the map as a Boolean while feedId is a String.
    sendEvent("tapped_like", mapOf("isLiked" to isLiked, "feedId" to feedId).toJsonObject())
  }

  /** Reports that the likes of an item were seen. */
  fun trackSeenTimelineLikes(feedId: String) {
    sendEvent("seen_likes", mapOf("feedId" to feedId).toJsonObject())
  }
}
