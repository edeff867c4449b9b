/*
 * Makes data.MessagesSyncerFactory usable in this package by its simple name.
 */
package app.sync

typealias MessagesSyncerFactory = data.MessagesSyncerFactory
