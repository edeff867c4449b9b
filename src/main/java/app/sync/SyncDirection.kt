/*
 * Names MessageDirection SyncDirection, the name SyncTaskBase's page requests use.
 */
package app.sync

typealias SyncDirection = MessageDirection
