/*
 * Gives app.community the AnalyticsEventRepository of the repository package under the same name.
 */
package app.community

typealias AnalyticsEventRepository = repository.AnalyticsEventRepository
