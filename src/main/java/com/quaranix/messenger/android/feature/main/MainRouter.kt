/*
 * Picks the first screen for a launch from the app-lock state, the login flags in shared
 * preferences and an optional push payload. The branches of route are checked in order and the
 * first match wins, so the lock checks come before any login routing. The router observes the
 * activity's lifecycle from construction and keeps its Rx subscriptions in a CompositeDisposable,
 * which is cleared when the activity is destroyed.
 */
package com.quaranix.messenger.android.feature.main

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import applock.AppLockTimeOutDelegate
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.BlogArticlesActivity
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryMapFunction
import com.quaranix.messenger.android.io.model.receive.EventType
import com.quaranix.messenger.android.io.model.receive.FirebasePayload
import core.Navigator
import dao.ChannelDao
import data.ChannelsRepository
import errors.ErrorHandler
import app.timeline.details.SwitchCallback
import io.reactivex.disposables.CompositeDisposable
import app.model.NewsItem
import storage.SharedPrefsStorage

class MainRouter(
    activity: AppCompatActivity,
    val navigator: Navigator,
    private val channelsRepository: ChannelsRepository,
    private val sharedPrefsStorage: SharedPrefsStorage,
    private val payload: FirebasePayload?,
    private val errorHandler: ErrorHandler,
    private val channelDao: ChannelDao,
    private val appLockTimeOutDelegate: AppLockTimeOutDelegate
) : DefaultLifecycleObserver {
    private val disposables = CompositeDisposable()

    init {
        // Registering here is what delivers onDestroy, and Lifecycle requires this call on the
        // main thread.
        activity.lifecycle.addObserver(this)
    }

    fun route() {
        val appLockTimeOutDelegate = appLockTimeOutDelegate
        // A null lock state counts as unlocked.
        val isAppLocked = appLockTimeOutDelegate.isLocked.value == true
        when {
            // Taken when the app is unlocked and either the delegate reports app lock restricted,
            // or a PIN exists and is enabled. For example, an unlocked, unrestricted app with a
            // PIN set but disabled skips this branch.
            !isAppLocked && (appLockTimeOutDelegate.isAppLockRestricted() ||
                !appLockTimeOutDelegate.isAppLockRestricted() && sharedPrefsStorage.hasPinCode() && sharedPrefsStorage.isPinEnabled()) -> {
                navigator.showFragment(true, payload)
            }

            // SSO logins never reach the enforced password change, even when the flag is set.
            sharedPrefsStorage.isLoggedIn() && !sharedPrefsStorage.isSsoLogin() && sharedPrefsStorage.isPasswordChangeEnforced() -> {
                navigator.addListener(navigator.createIntent(true))
            }

            sharedPrefsStorage.isLoggedIn() -> {
                var routed = false
                if (payload != null) {
                    when (payload.eventType) {
                        EventType.OPEN_CHANNEL -> {
                            // A payload without a target, params or an id falls through to the
                            // home screen.
                            val id = payload.target?.params?.get("id")
                            if (id != null) {
                                // Only errors from this request are acted on; its success value is
                                // ignored.
                                val channelRequest = channelsRepository.getChannel(id)
                                    .subscribe({}, errorHandler::handle)
                                disposables.add(channelRequest)
                                // If the local lookup fails, the error is reported and the home
                                // screen opens.
                                val storedChannel = channelDao.getChannelById(id)
                                    .map(CreateStoryMapFunction.toChannelItem)
                                    .toMaybe()
                                    .subscribe(SwitchCallback(this@MainRouter, 4), { error ->
                                        errorHandler.handle(error)
                                        navigator.addListener(Intent(navigator.activity, HomeActivity::class.java))
                                    })
                                disposables.add(storedChannel)
                                // Set as soon as both subscriptions start, not when they succeed;
                                // a failed lookup opens the home screen from its error callback.
                                routed = true
                            }
                        }
                        EventType.OPEN_EXTERNAL_BLOG -> {
                            val target = payload.target
                            val affectedObjects = payload.affectedObjects
                            // Target params take priority over affected objects. With neither, the
                            // empty map holds no id, and an empty affected list gives null params;
                            // both cases end on the home screen.
                            val params: Map<String, String>? = when {
                                target != null -> {
                                    target.params
                                }

                                affectedObjects != null -> {
                                    affectedObjects.firstOrNull()?.params
                                }

                                else -> {
                                    emptyMap()
                                }
                            }

                            if (params != null) {
                                val id = params["id"]
                                if (id != null) {
                                    // appId and senderId may be absent, and then they are passed
                                    // as null.
                                    val articlesV2 = NewsItem(id, params["appId"], params["senderId"])
                                    val openSubComment: Boolean? = false
                                    navigator.addListener(
                                        Intent(navigator.activity, BlogArticlesActivity::class.java).apply {
                                            putExtra("openSubComment", openSubComment)
                                            putExtra("mainCommentId", null as String?)
                                            putExtra("newsItem", articlesV2)
                                            putExtra("fromNotification", true)
                                        }
                                    )
                                    routed = true
                                }
                            }
                        }

                        else -> {
                            // Not handled
                        }

                    }
                }

                // Covers three cases: no payload, an unhandled event type, and a payload without a
                // usable id.
                if (!routed) {
                    navigator.addListener(Intent(navigator.activity, HomeActivity::class.java))
                }

            }

            // Only logged-out users reach this branch. The lock screen shows when the stored
            // preference marks app lock restricted while the delegate does not, and the app is not
            // locked.
            !sharedPrefsStorage.isLoggedIn() && !appLockTimeOutDelegate.isAppLockRestricted() &&
                sharedPrefsStorage.isAppLockRestricted() && appLockTimeOutDelegate.isLocked.value != true -> {
                navigator.showLockScreen(true)
            }

            else -> {
                navigator.addListener(navigator.createIntent(false))
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposes any pending channel subscriptions so their callbacks no longer run after the
        // activity is gone.
        disposables.clear()
        super.onDestroy(owner)
    }

}
