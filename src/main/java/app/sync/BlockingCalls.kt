@file:JvmName("BlockingCalls")

package app.sync

import retrofit2.Call
import retrofit2.Response

/** Runs [call] on the calling thread; an I/O failure is thrown as it is. */
fun <T> execute(call: Call<T>): Response<T> = call.execute()
