package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object SchedulerPool {
    /** Background work that waits, such as timers. */
    @JvmField
    val background: Scheduler = Schedulers.computation()
}
