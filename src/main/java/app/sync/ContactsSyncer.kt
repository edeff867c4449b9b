/*
 * Gives ContactSyncer, the downloaded-file contact sync, the second name ContactsSyncer.
 */
package app.sync

typealias ContactsSyncer = ContactSyncer
