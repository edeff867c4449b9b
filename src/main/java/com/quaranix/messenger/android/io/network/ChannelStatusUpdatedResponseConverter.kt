package com.quaranix.messenger.android.io.network

import app.json.SessionStore

/**
 * Turns a channel's status update from the socket into what is stored for the signed-in user;
 * [userProvider] tells whose unread count it is.
 */
class ChannelStatusUpdatedResponseConverter(val userProvider: UserProvider) {

    /** The signed-in user, read from the session each time. */
    class UserProvider(private val sessionStore: SessionStore) {

        fun getCurrentUserId(): String = sessionStore.userId
    }
}
