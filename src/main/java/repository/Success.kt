package repository

/**
 * A loaded value.
 */
typealias Success<T> = app.community.SearchSuccess<T>
