package app.prefs

import app.errors.ErrorHandler
import io.reactivex.Scheduler

/**
 * Hands the preference screens the error handler and the schedulers that app-wide and per-user
 * preference reads run on.
 */
class PreferencesProvider(
    val errorHandler: ErrorHandler,
    val appScheduler: Scheduler,
    val userScheduler: Scheduler
)
