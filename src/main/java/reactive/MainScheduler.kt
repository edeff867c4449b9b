/*
 * Names RxJava's Scheduler MainScheduler; the alias itself picks no thread.
 */
package reactive

typealias MainScheduler = io.reactivex.Scheduler
