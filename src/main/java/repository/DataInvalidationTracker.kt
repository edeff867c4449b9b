package repository

import app.community.InvalidationTracker

/**
 * The tracker that tells screens when stored data changed; the notifications screen is handed the
 * app's InvalidationTracker under this name.
 */
typealias DataInvalidationTracker = InvalidationTracker
