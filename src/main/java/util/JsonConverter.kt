package util

/**
 * Converts stored values to and from JSON.
 */
typealias JsonConverter = app.json.JsonConverter
