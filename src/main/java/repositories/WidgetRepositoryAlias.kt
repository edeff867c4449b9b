/*
 * Gives domain.WidgetRepository a name in the repositories package.
 */
package repositories

typealias WidgetRepository = domain.WidgetRepository
