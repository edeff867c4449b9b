package wl

/**
 * A request that failed with [error].
 */
class ErrorStateB(val error: Throwable, val kind: Int)
