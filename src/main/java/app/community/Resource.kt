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

        /** A load that failed with [message] and has no value; it stands for a failed load of any type. */
        fun SearchError(message: String?): Resource<Nothing> = app.community.SearchError(null, message)

        /** A load under way that has no value yet; it stands for a load of any type. */
        fun SearchLoading(): Resource<Nothing> = app.community.SearchLoading(null)

        fun <T> SearchError(data: T?, message: String?): Resource<T> = app.community.SearchError(data, message)
    }
}

class SearchLoading<out T>(data: T? = null) : Resource<T>(data, null)

/** Loading, with no value yet; it stands for the loading state of a value of any type. */
fun SearchLoading(): SearchLoading<Nothing> = SearchLoading(null)

/** A loaded value. */
open class ResourceSuccess<out T>(data: T) : Resource<T>(data, null)

/** A value that failed to load, with the reason. */
open class ResourceError<out T>(data: T?, message: String?) : Resource<T>(data, message)

class SearchSuccess<out T>(data: T) : ResourceSuccess<T>(data)

class SearchError<out T>(error: T? = null, message: String? = null) : ResourceError<T>(error, message)
