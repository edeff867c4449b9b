/*
 * Lets app.crash code use logging.CrashReporter by its short name.
 */
package app.crash

typealias CrashReporter = logging.CrashReporter
