/*
 * Extends Rx's Scheduler by handing every scheduling call to worker, so scheduling on this object
 * is the same as scheduling on worker, which defaults to Schedulers.io(). main is only held for
 * callers to read and is never scheduled on here.
 */
package app.scheduling

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The app's background scheduler: work is run on [worker]. [main] is the scheduler the websocket
 * service observes its client on.
 */
class Scheduler @JvmOverloads constructor(
    val main: io.reactivex.Scheduler = AndroidSchedulers.mainThread(),
    val worker: io.reactivex.Scheduler = Schedulers.io()
) : io.reactivex.Scheduler() {

    override fun createWorker(): io.reactivex.Scheduler.Worker = worker.createWorker()

    override fun now(unit: TimeUnit): Long = worker.now(unit)

    override fun start() = worker.start()

    override fun shutdown() = worker.shutdown()

    /**
     * Delay, initial delay and period pass through unchanged, so timing is exactly that of the
     * wrapped scheduler.
     */
    override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
        worker.scheduleDirect(run, delay, unit)

    override fun schedulePeriodicallyDirect(run: Runnable, initialDelay: Long, period: Long, unit: TimeUnit): Disposable =
        worker.schedulePeriodicallyDirect(run, initialDelay, period, unit)
}
