package notification

/**
 * What a stream's stored value is once the stream failed: the error it failed with.
 */
class ErrorNotification(val error: Throwable)
