package ul

/**
 * A request that failed with [error].
 */
class ErrorState(val error: Throwable, val kind: Int)
