/*
 * Lets code in the flags package refer to app.main.FeatureFlags as FeatureFlags.
 */
package flags

typealias FeatureFlags = app.main.FeatureFlags
