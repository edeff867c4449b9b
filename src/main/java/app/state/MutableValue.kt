package app.state

/**
 * A value that observers write and readers take whenever they need it.
 */
class MutableValue<T>(var value: T)
