package wl

/**
 * The value of a successful response.
 */
class ValueState(val value: Any)
