/*
 * Holds a single Contact; equality and copy come from the data class.
 */
package com.quaranix.messenger.android.io.persistence.data

import app.model.Contact

data class CommunityMember(
    val contact: Contact
)
