/*
 * Names Retrofit's Response as ApiResponse; the two are one type.
 */
package app.network

typealias ApiResponse<T> = retrofit2.Response<T>
