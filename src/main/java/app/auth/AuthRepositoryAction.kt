package app.auth

import app.content.OnboardingRepository
import logging.CrashReporter

/**
 * Run once a web login went through; the session cookies were kept by the client, so it only
 * records the login.
 */
class AuthRepositoryAction(val repository: OnboardingRepository, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        CrashReporter.log("Web login done")
    }
}
