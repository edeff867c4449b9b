package app.weblogin

/**
 * State of the web login screen: the login page is LOADING or LOADED, or the user is LOGGED_IN.
 */
enum class ScreenTransition {
    LOADING,
    LOADED,
    LOGGED_IN,
}
