/*
 * Lets code in app.main use util's EventChannel without importing util.
 */
package app.main

typealias EventChannel<T> = util.EventChannel<T>
