package app.lifecycle

/**
 * The shared observer of the screens, as the click handling names it.
 */
typealias ObserverAdapter = app.observers.ObserverAdapter
