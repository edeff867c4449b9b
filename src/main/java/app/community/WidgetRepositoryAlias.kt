/*
 * Gives domain.WidgetRepository a second name, app.community.WidgetRepository.
 */
package app.community

typealias WidgetRepository = domain.WidgetRepository
