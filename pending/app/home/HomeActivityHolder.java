package app.home;

import com.quaranix.messenger.android.feature.home.HomeActivity;

/**
 * Holds the HomeActivity; it adds no members of its own.
 */
public final class HomeActivityHolder implements vh.j_2, vh.k_2 {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
