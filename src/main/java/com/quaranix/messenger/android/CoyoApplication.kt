package com.quaranix.messenger.android

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.chat.ChatNotifier
import app.chat.ChatStore
import app.di2.HiltApplication
import app.json.SessionStore
import app.main.AppLifecycleHandler
import app.sync.AppRepository
import app.sync.ContextHolder
import app.sync.PreviewManager
import app.sync.UserSyncScope
import app.sync.loadFeatures
import app.sync.syncUserProfile
import kotlinx.coroutines.launch
import app.update.UpdateCoordinator

/**
 * The application. HiltApplication fills the fields below from the application component before
 * this class's onCreate body runs; WorkManager builds its workers through [workerFactory].
 */
class CoyoApplication : HiltApplication(), Configuration.Provider {
    lateinit var updateCoordinator: UpdateCoordinator
    lateinit var appLifecycleHandler: AppLifecycleHandler
    lateinit var sessionStore: SessionStore
    lateinit var chatStore: ChatStore
    lateinit var chatNotifier: ChatNotifier
    lateinit var previewManager: PreviewManager
    lateinit var appRepository: AppRepository
    lateinit var userSyncScope: UserSyncScope
    lateinit var contextHolder: ContextHolder
    lateinit var workerFactory: HiltWorkerFactory

    /** Counts the started, resumed, paused and stopped activities; tells whether one is in front. */
    val coyoActivityLifeCycle: AppLifecycleHandler
        get() = appLifecycleHandler

    override fun onCreate() {
        // Set before the injection in HiltApplication.onCreate, since some providers read it.
        instance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(appLifecycleHandler)
        // A signed-in user's settings, profile and feature flags are brought up to date.
        if (sessionStore.isLoggedIn) {
            appRepository.refresh()
            userSyncScope.launch {
                userSyncScope.syncUserProfile()
                userSyncScope.loadFeatures()
            }
        }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    companion object {
        lateinit var instance: CoyoApplication
    }
}
