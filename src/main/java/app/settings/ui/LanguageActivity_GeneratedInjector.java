package app.settings.ui;

/**
 * Entry point of the activity component for LanguageActivity; InjectedActivityBase casts its generated
 * component to it before injecting the activity's members.
 */
public interface LanguageActivity_GeneratedInjector {
}
