/*
 * Lets the code name OkHttp's client simply as HttpClient.
 */
package http

typealias HttpClient = okhttp3.OkHttpClient
