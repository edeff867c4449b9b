/*
 * Lets this package use util.EventChannel under the short name EventChannel, same type.
 */
package common

typealias EventChannel<T> = util.EventChannel<T>
