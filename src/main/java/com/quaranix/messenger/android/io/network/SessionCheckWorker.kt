/*
 * Runs one session check as a WorkManager job and turns its outcome into the job's result. Each
 * run builds a new PageRepository from the injected session store, logout handler, scheduler and
 * onboarding API, and keeps nothing between runs. It then calls checkSession once and maps the
 * outcome's ordinal to success, failure or retry. Any Exception thrown while building or checking
 * is reported and ends the run as failure, so it is not retried.
 */
package com.quaranix.messenger.android.io.network

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.json.SessionStore
import app.sync.PageRepository
import app.dialog.LogoutHandler
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import reactive.RxScheduler
import logging.CrashReporter

class SessionCheckWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionStore,
    private val logoutUseCase: LogoutHandler,
    private val onboardApiInterface: OnboardApiInterface,
    private val apiScheduler: RxScheduler
)
    : Worker(context, workerParameters) {

    override fun doWork(): Result {
        CrashReporter.debug("SessionCheckWorker")
        val repo = PageRepository(
            context,
            sharedPrefsStorage,
            logoutUseCase,
            apiScheduler,
            onboardApiInterface
        )

        // An ordinal above 2 throws inside the try, so it is also reported and becomes failure.
        return try {
            // Ordinals of the session check outcome: 0 success, 1 failure, 2 retry
            when (repo.checkSession().ordinal) {
                0 -> {
                    Result.success()
                }
                1 -> {
                    Result.failure()
                }
                2 -> {
                    Result.retry()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            CrashReporter.warn(e)
            Result.failure()
        }
    }

}
