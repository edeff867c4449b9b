/*
 * Gives repository.TimeTrackingRepository a second name, app.community.TimeTrackingRepository.
 */
package app.community

typealias TimeTrackingRepository = repository.TimeTrackingRepository
