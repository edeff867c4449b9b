package app.auth

import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

/**
 * Checks the answer of the web login: a successful answer goes on, any other fails the login with its HTTP error.
 */
object WebLoginResponseCheck : (Any?) -> Any? {
    override fun invoke(answer: Any?): Any? {
        val response = answer as Response<*>
        return if (response.isSuccessful) Single.just(response) else Single.error<Any>(HttpException(response))
    }
}
