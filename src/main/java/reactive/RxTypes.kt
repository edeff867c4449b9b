/*
 * Short names in this package for RxJava's Observable and Scheduler.
 */
package reactive

typealias RxObservable<T> = io.reactivex.Observable<T>

typealias RxScheduler = io.reactivex.Scheduler
