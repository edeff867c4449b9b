package app.language;

/**
 * Entry point of the activity component for the screen this names; the activity component
 * implements it, and the screen's injecting base casts its generated component to it.
 */
public interface LanguageInjector extends app.settings.ui.LanguageActivity_GeneratedInjector {
}
