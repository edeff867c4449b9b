package di;

import app.di2.ActivityCImpl;

/**
 * Factory of the WebView override-URL delegate of a content screen; the delegate's dependencies
 * come from the application component of the activity component it holds.
 */
public class OverrideUrlDelegateFactory {

    public final ActivityCImpl activityComponent;

    public OverrideUrlDelegateFactory(ActivityCImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
