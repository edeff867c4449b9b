package app.settings.ui;

/**
 * Entry point of the activity component for SettingsActivity; InjectedActivityBase casts its generated
 * component to it before injecting the activity's members.
 */
public interface SettingsActivity_GeneratedInjector {
}
