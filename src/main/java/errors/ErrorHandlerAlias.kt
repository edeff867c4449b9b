/*
 * Lets code in the errors package refer to app.errors.ErrorHandler as ErrorHandler.
 */
package errors

typealias ErrorHandler = app.errors.ErrorHandler
