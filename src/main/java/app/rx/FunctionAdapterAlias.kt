/*
 * Makes functions.FunctionAdapter available in app.rx as FunctionAdapter, with its type parameter.
 */
package app.rx

typealias FunctionAdapter<R> = functions.FunctionAdapter<R>
