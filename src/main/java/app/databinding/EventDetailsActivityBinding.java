/*
 * Holds references to the fifteen views of R.layout.activity_event_details. These are the app bar
 * parts (an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a back image, and plain Views for
 * the divider and background), three TextViews, a button, two ConstraintLayouts, a TabLayout with
 * a ViewPager2, and a LinearLayout. Instances come from inflate or bind, which let ViewDataBinding
 * build the concrete binding for this layout. Each field is assigned once, nothing is observed and
 * no variables are accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class EventDetailsActivityBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  /**
   * A plain View rather than a widget, so only view-level properties such as visibility or
   * background apply to it.
   */
  public final View appBarDivider;

  public final AppCompatImageView backButton;

  public final View toolbarBackground;

  public final TextView title;

  public final ConstraintLayout contentContainer;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final LinearLayout emptyContainer;

  public final TextView subtitle;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ConstraintLayout headerContainer;

  public final TextView dateText;

  public final AppCompatButton joinButton;

  public final Toolbar toolbar;

  /**
   * The parameter order must match the subclass call exactly. title, subtitle and dateText are all
   * TextViews, and the two ConstraintLayouts share a type, so a swap still compiles but wires the
   * wrong view.
   */
  public EventDetailsActivityBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      View appBarDivider, AppCompatImageView backButton, View toolbarBackground, TextView title,
      ConstraintLayout contentContainer, TabLayout tabLayout, ViewPager2 viewPager,
      LinearLayout emptyContainer, TextView subtitle, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout headerContainer, TextView dateText, AppCompatButton joinButton,
      Toolbar toolbar) {
    // Zero locally observed fields, so the base class watches nothing here.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.appBarDivider = appBarDivider;
    this.backButton = backButton;
    this.toolbarBackground = toolbarBackground;
    this.title = title;
    this.contentContainer = contentContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.emptyContainer = emptyContainer;
    this.subtitle = subtitle;
    this.collapsingToolbar = collapsingToolbar;
    this.headerContainer = headerContainer;
    this.dateText = dateText;
    this.joinButton = joinButton;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the inflated tree to root. False uses root only for layout parameters,
   * and root may then be null.
   */
  public static EventDetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (EventDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_details, root, attachToRoot, null);
  }

  /**
   * view must be the root of R.layout.activity_event_details.
   */
  public static EventDetailsActivityBinding bind(View view) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (EventDetailsActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_event_details);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
