package app.resource

/**
 * A loaded value of any type.
 */
typealias Success = app.community.SearchSuccess<*>
