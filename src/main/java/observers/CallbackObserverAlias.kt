/*
 * Lets this package use globalsearch.CallbackObserver by the same short name.
 */
package observers

typealias CallbackObserver = globalsearch.CallbackObserver
