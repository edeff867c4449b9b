package com.quaranix.messenger.android.feature.onboard

import app.json.SessionStore
import io.reactivex.functions.Function
import retrofit2.Response

/*
 * The session checks in the call form the onboarding screens use; they read the stored
 * values of the session.
 */

internal fun SessionStore.isLoggedIn(): Boolean = isLoggedIn

internal fun SessionStore.isSsoLogin(): Boolean = isSsoLogin

internal fun SessionStore.isPasswordChangeEnforced(): Boolean = isPasswordChangeEnforced

/** Maps the answer of the device registration to Unit: the device is registered once it answered. */
object RegisterDeviceMapFunction {
    @JvmField
    val resultMapper: Function<Response<Void?>, Unit> = Function { }
}
