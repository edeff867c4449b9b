package navigation

/**
 * Where the SSO callback screen goes on: nothing decided yet, back to onboarding after a failed
 * login, or on into the app.
 */
enum class NavigationTarget {
    NONE,
    ONBOARDING,
    PROCEED,
}
