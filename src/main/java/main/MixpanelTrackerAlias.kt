package main

/** What the page screen reports its analytics events to. */
typealias MixpanelTracker = app.main.AnalyticsTracker
