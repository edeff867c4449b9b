package onboarding;

/**
 * Entry point of the fragment component for the onboarding welcome screen; the fragment component implements it, and the fragment's injecting base casts its component to it.
 */
public interface OnboardingListener {
}
