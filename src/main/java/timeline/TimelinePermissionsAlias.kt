/*
 * Lets timeline code use repository.TimelinePermissions by its short name.
 */
package timeline

typealias TimelinePermissions = repository.TimelinePermissions
