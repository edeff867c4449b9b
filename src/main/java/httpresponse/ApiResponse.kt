package httpresponse

import retrofit2.Call
import retrofit2.Response

/** A backend answer as the paged searches read it: whether it succeeded, and its body. */
class ApiResponse(private val response: Response<*>) {

    @JvmField
    val body: Any? = response.body()

    fun isSuccessful(): Boolean = response.isSuccessful
}

/** A request that is sent once, when [execute] is called on a background thread. */
class ApiCall(private val call: Call<*>) {
    fun execute(): ApiResponse = ApiResponse(call.execute())
}
