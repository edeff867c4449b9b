package onboarding

/**
 * The screens of the onboarding flow. The ordinals are hard-coded in EnumSwitchMaps, so adding or
 * reordering constants requires updating that table.
 */
enum class OnboardingScreen {
    WELCOME,
    DOMAIN,
    LOGIN,
    ENFORCE_PASSWORD_CHANGE,
    WEB_LOGIN,
    AGREE_TOU,
    RESET_PASSWORD,
}
