/*
 * Gives repository.DocumentsRepository a second name here; both names denote one type.
 */
package com.quaranix.messenger.android.feature.apps.documents

typealias DocumentsAppRepository = repository.DocumentsRepository
