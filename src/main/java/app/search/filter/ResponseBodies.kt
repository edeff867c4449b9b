package app.search.filter

import retrofit2.Response

/** The decoded body of a response; null for an error response or an empty body. */
internal val <T> Response<T>.body: T?
    get() = body()
