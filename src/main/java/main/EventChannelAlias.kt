/*
 * Gives the main package util.EventChannel under the same name.
 */
package main

typealias EventChannel<T> = util.EventChannel<T>
