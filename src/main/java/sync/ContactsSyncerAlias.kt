/*
 * Makes app.sync.ContactSyncer available in this package as ContactsSyncer.
 */
package sync

typealias ContactsSyncer = app.sync.ContactSyncer
