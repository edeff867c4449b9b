package app.settings.ui

/**
 * What the settings screen does next, as its click handlers post it: hide or show the loading
 * overlay, sign out, or open the legal notice, the terms, the privacy policy, the licences, the
 * feedback mail or the content language.
 */
enum class SettingsItem {
    IDLE,
    LOADING,
    LOGOUT,
    LEGAL_INFO,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    LICENSES,
    FEEDBACK,
    CONTENT_LANGUAGE,
}
