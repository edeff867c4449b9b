package app.concurrent

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

/** The executors of the architecture components: disk and network work, and the main thread. */
object TaskExecutors {
    val ioThreadExecutor: Executor
        get() = ArchTaskExecutor.getIOThreadExecutor()

    val mainThreadExecutor: Executor
        get() = ArchTaskExecutor.getMainThreadExecutor()
}
