/*
 * Settings screen states and actions; SettingsActionHandler switches on their ordinals, so
 * reordering changes behaviour.
 */
package app.settings.ui;

public enum SettingsItem {
    SETTINGS,
    PROGRESS,
    LOGOUT,
    LEGAL_INFORMATION,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    LICENSES,
    FEEDBACK,
    CONTENT_LANGUAGE;

    private SettingsItem() {
    }
}
