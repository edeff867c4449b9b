package handlers

/**
 * Takes errors to be shown or reported.
 */
interface ErrorConsumer {
    fun handle(throwable: Throwable)

    fun report(throwable: Throwable) = handle(throwable)

    fun handleError(throwable: Throwable) = handle(throwable)

    fun onError(throwable: Throwable) = handle(throwable)
}
