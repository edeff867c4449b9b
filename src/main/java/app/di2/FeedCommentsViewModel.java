package app.di2;

/**
 * Fragment-level factory in slot 6 of the fragment component, from which the sub-comments screen
 * builds its comments view model; it reaches the application, activity and fragment components
 * through the FactoryProvider it was made by.
 */
public final class FeedCommentsViewModel {

    public final FactoryProvider component;

    public FeedCommentsViewModel(FactoryProvider component) {
        this.component = component;
    }
}
