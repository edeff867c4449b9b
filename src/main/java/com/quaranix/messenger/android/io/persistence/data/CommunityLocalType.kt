package com.quaranix.messenger.android.io.persistence.data

/**
 * Which list a stored community row belongs to. The same community may be stored once per type.
 */
enum class CommunityLocalType {
    ALL,
    INVITATIONS,
    JOINED
}
