package app.community

/** A loaded value, as the flow collectors name it. */
typealias ResourceSuccess<T> = SearchSuccess<T>

/** A value that failed to load, as the flow collectors name it. */
typealias ResourceError<T> = SearchError<T>
