/*
 * Binds the home screen layout: bottom navigation, floating action button, root constraint layout,
 * app bar and the frame that hosts the shown tab's fragment. bind wraps an existing view and
 * inflate creates the layout, both resolved by the data binding runtime from the layout id. The
 * getters return the app bar and button fields and look up an extra app bar area on demand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FloatingActionButton fab;
    public final ConstraintLayout container;
    public final AppBarLayout appBar;
    public final FrameLayout fragmentContainer;

    public ActivityHomeBinding(Object bindingComponent, View view, BottomNavigationView bottomNavigation2, FloatingActionButton fab2, ConstraintLayout container2, AppBarLayout appBar2, FrameLayout fragmentContainer2) {
        super(bindingComponent, view, 0);
        this.bottomNavigation = bottomNavigation2;
        this.fab = fab2;
        this.container = container2;
        this.appBar = appBar2;
        this.fragmentContainer = fragmentContainer2;
    }

    /** The app bar, as the tabs name it. */
    public AppBarLayout getAppBarLayout() {
        return appBar;
    }

    /** The button that starts something new on the shown tab (a chat, a post). */
    public FloatingActionButton getFloatActionButton() {
        return fab;
    }

    /** The part of the app bar where the shown tab puts views of its own. */
    public ViewGroup getHomeActivityAdditionalAppBarContent() {
        // Looked up on every call rather than stored, so it returns null when the inflated layout
        // has no view with this id, and callers have to check before adding views to it.
        return getRoot().findViewById(R.id.homeActivityAdditionalAppBarContent);
    }

    public static ActivityHomeBinding bind(View view) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return (ActivityHomeBinding) ViewDataBinding.bind(null, view, R.layout.activity_home);
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The boolean is the usual attach-to-root flag: when true the inflated root is added to
        // viewGroup, when false viewGroup only supplies layout parameters.
        Object mapper = DataBindingUtil.getDefaultComponent();
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_home, viewGroup, z, null);
    }
}
