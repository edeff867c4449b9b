/*
 * Makes the community SettingsRepository available in this package under one name.
 */
package repository

typealias SettingsRepository = app.community.SettingsRepository
