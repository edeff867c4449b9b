/*
 * Makes local.TimelineRepository available in this package under the same name.
 */
package store

typealias TimelineRepository = local.TimelineRepository
