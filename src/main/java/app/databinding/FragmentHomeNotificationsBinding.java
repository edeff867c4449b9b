/*
 * Holds the container, coordinator, list and swipe-refresh views of the home notifications
 * fragment layout and builds instances through the data binding runtime. Callers use inflate to
 * create the fragment's view, or bind for a view already inflated from that layout; both return
 * the subclass that the runtime's mapper chooses for the layout id, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.miko.engage.android.R;

public abstract class FragmentHomeNotificationsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentHomeNotificationsBinding(Object _bindingComponent, View _root,
      LinearLayout container, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // No observable local fields are reserved, so data changes never schedule a rebind of this
    // binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public static FragmentHomeNotificationsBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    Object mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from this layout; the null component selects the default one,
    // and the cast relies on the layout id mapping to a subclass of this type.
    return (FragmentHomeNotificationsBinding) bind(null, view, R.layout.fragment_home_notifications);
  }

  public static FragmentHomeNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    Object mapper = DataBindingUtil.getDefaultComponent();
    // Inflates a new copy of the layout; when attachToRoot is false, root only supplies layout
    // parameters, which suits views that are attached later.
    return (FragmentHomeNotificationsBinding) inflateInternal(inflater,
        R.layout.fragment_home_notifications, root, attachToRoot, null);
  }
}
