/*
 * Makes the domain WidgetRepository available in this package under one name.
 */
package repository

typealias WidgetRepository = domain.WidgetRepository
