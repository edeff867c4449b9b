package app.onboarding

/**
 * The steps run after an onboarding request: device registration, sync, the next screen.
 */
typealias OnboardingStateHandler = onboarding.OnboardingStepHandler
