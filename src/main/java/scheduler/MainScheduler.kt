/*
 * Gives RxJava's Scheduler the name MainScheduler; the alias adds no restriction.
 */
package scheduler

typealias MainScheduler = io.reactivex.Scheduler
