/*
 * Steps handled by the activity; EnumSwitchMaps depends on this constant order.
 */
package onboarding;

public enum OnboardingStep {
    NONE,
    PASSWORD_RESET,
    PRIVACY_POLICY,
    HOME,
    APP_UPDATE,
    PLAY_STORE;

    OnboardingStep() {
    }
}
