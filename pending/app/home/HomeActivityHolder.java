/*
 * Holds the HomeActivity that bottom navigation selection and reselection callbacks act on; the
 * reference is fixed at construction.
 */
package app.home;

import com.quaranix.messenger.android.feature.home.HomeActivity;

public final class HomeActivityHolder implements com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
