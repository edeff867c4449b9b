/*
 * Lets the data package refer to the local timeline repository by this name.
 */
package data

typealias TimelineRepository = local.TimelineRepository
