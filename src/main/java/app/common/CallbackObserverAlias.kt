/*
 * Lets app.common code use globalsearch's CallbackObserver under the same name.
 */
package app.common

typealias CallbackObserver = globalsearch.CallbackObserver
