package app.data

import retrofit2.Call
import retrofit2.Response

/**
 * A request of the paged lists: run on the list's own thread, where a network failure ends the
 * load like any other error of the list.
 */
class UncheckedCall<T>(private val call: Call<T>) : Call<T> by call {
    override fun execute(): Response<T> = call.execute()

    override fun clone(): Call<T> = UncheckedCall(call.clone())
}
