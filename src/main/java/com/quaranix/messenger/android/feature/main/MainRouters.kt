package com.quaranix.messenger.android.feature.main

import app.deeplink.ActivityNavigator
import app.di2.MainRouterFactory
import com.quaranix.messenger.android.io.model.receive.FirebasePayload

/**
 * The router of the launch screen: routes with the screen's navigator and the push
 * notification payload the screen was started with, if any.
 */
internal fun MainRouterFactory.create(activity: MainActivity): MainRouter {
    @Suppress("DEPRECATION")
    val payload = activity.intent?.getSerializableExtra(ActivityNavigator.EXTRA_PAYLOAD) as? FirebasePayload
    return createMainRouter(activity, payload, activity.navigator)
}
