package app.onboarding

/**
 * Turns the answers and failures of onboarding requests into form errors.
 */
typealias OnboardingErrorHandler = onboarding.OnboardingResultHandler
