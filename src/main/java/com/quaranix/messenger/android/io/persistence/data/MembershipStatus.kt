package com.quaranix.messenger.android.io.persistence.data

/**
 * The user's membership in a community. NONE also stands for an unknown status.
 */
enum class MembershipStatus {
    NONE,
    REQUESTED,
    INVITED,
    APPROVED
}
