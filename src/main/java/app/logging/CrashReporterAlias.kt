/*
 * Makes logging.CrashReporter usable under the name app.logging.CrashReporter, the same type under
 * both names.
 */
package app.logging

typealias CrashReporter = logging.CrashReporter
