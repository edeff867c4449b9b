/*
 * Holds the security screen's AppBarLayout and CoordinatorLayout from R.layout.activity_security.
 * Instances come from inflate for a new tree or bind for an existing one. The app bar is exposed
 * under two field names that refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SecurityActivityBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  /** The app bar under the name its implementation reads; the same view as appBar. */
  public final AppBarLayout appBarLayout;

  public SecurityActivityBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      CoordinatorLayout coordinatorLayout) {
    // Zero locally observed fields.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    // After this line appBar == appBarLayout always holds, so code may use either name.
    this.appBarLayout = appBar;
  }

  public static SecurityActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (SecurityActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_security, root, attachToRoot, null);
  }

  public static SecurityActivityBinding bind(View view) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // view must be the root of R.layout.activity_security.
    return (SecurityActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_security);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
