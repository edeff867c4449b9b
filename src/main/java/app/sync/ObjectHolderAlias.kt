/*
 * Makes the generic app.common.ObjectHolder usable here, keeping its type parameter.
 */
package app.sync

typealias ObjectHolder<T> = app.common.ObjectHolder<T>
