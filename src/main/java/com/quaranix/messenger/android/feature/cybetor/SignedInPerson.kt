package com.quaranix.messenger.android.feature.cybetor

import app.json.SessionStore

/**
 * The signed-in person: [currentMember] is the session of the member, with the global permissions.
 */
class SignedInPerson(val currentMember: SessionStore)
