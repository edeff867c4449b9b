package app.community

/**
 * The state of a value being loaded: loading, loaded ([SearchSuccess]) or failed
 * ([SearchError], with a message).
 */
open class Resource<out T>(val data: T?, @JvmField val message: String?) {

    fun data(): T? = data

    companion object {
        fun <T> success(data: T): Resource<T> = app.community.SearchSuccess(data)

        fun <T> SearchSuccess(data: T): Resource<T> = app.community.SearchSuccess(data)

        fun <T> SearchLoading(data: T? = null): Resource<T> = app.community.SearchLoading(data)

        fun <T> SearchError(message: String?): Resource<T> = app.community.SearchError(null, message)

        fun <T> SearchError(data: T?, message: String?): Resource<T> = app.community.SearchError(data, message)
    }
}

class SearchLoading<out T>(data: T? = null) : Resource<T>(data, null)

class SearchSuccess<out T>(data: T) : Resource<T>(data, null)

class SearchError<out T>(data: T? = null, message: String? = null) : Resource<T>(data, message)
