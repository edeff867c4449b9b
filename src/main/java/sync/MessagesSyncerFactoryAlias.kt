/*
 * Makes data.MessagesSyncerFactory available in this package under the same name.
 */
package sync

typealias MessagesSyncerFactory = data.MessagesSyncerFactory
