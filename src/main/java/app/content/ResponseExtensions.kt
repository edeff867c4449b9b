package app.content

import retrofit2.Response

/** Whether the backend answered with success. */
internal fun Response<*>.isSuccess(): Boolean = isSuccessful

/** The body of the answer, or null. */
internal val <T> Response<T>.data: T?
    get() = body()
