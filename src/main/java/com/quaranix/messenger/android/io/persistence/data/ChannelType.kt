package com.quaranix.messenger.android.io.persistence.data

/**
 * SINGLE is a direct chat with one contact, GROUP a named channel with several members.
 */
enum class ChannelType {
    SINGLE,
    GROUP
}
