package app.connection

import java.io.Closeable

/**
 * An open connection to the backend (a socket or a stream) that is closed once it is not needed.
 */
interface Connection : Closeable
