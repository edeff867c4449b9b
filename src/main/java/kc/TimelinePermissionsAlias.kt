/*
 * Lets code in this package use repository.TimelinePermissions by its plain name.
 */
package kc

typealias TimelinePermissions = repository.TimelinePermissions
