/*
 * Gives Retrofit's Response the name ApiResponse, keeping its type parameter.
 */
package app.responses

typealias ApiResponse<T> = retrofit2.Response<T>
