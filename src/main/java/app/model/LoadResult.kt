package app.model

/**
 * The value one load from the database gave.
 */
data class LoadResult(val value: Any?)
