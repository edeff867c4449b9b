/*
 * Gives functions.FunctionAdapter a name usable here without its package prefix.
 */
package app.ui.util

typealias FunctionAdapter<R> = functions.FunctionAdapter<R>
