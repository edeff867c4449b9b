/*
 * Gives RxJava's Scheduler the name MainThreadScheduler; the alias adds no restriction.
 */
package scheduling

typealias MainThreadScheduler = io.reactivex.Scheduler
