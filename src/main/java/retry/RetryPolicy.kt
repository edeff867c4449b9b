/*
 * Makes the network RetryPolicy available in this package under one name.
 */
package retry

typealias RetryPolicy = app.network.RetryPolicy
