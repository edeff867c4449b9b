package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for activity_security. Only the app bar and the coordinator layout are exposed.
 */
public abstract class SecurityActivityBinding extends i_2 {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public SecurityActivityBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      CoordinatorLayout coordinatorLayout) {
    // 0, like the other bases that declare no observed fields.
    super(0, _root, _bindingComponent);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
  }

  public static SecurityActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast throws ClassCastException if the returned binding is not of this type.
    return (SecurityActivityBinding) i_2.V(inflater, R.layout.activity_security, root, attachToRoot, null);
  }

  public static SecurityActivityBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (SecurityActivityBinding) i_2.Q(R.layout.activity_security, view, null);
  }
}
