/*
 * Gives Retrofit's Response the name ApiResponse and keeps its type parameter.
 */
package globalsearch

typealias ApiResponse<T> = retrofit2.Response<T>
