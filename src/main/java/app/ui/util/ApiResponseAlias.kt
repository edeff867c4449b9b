/*
 * Gives Retrofit's HTTP response wrapper a shorter name for UI code.
 */
package app.ui.util

typealias ApiResponse<T> = retrofit2.Response<T>
