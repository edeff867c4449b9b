/*
 * Lets the operators package use globalsearch.CallbackObserver directly.
 */
package operators

typealias CallbackObserver = globalsearch.CallbackObserver
