package onboarding;

/**
 * Entry point of the fragment component for the domain input screen; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface OnboardingStepListener {
}
