/*
 * Holds the timeline fragment's header TextView, RecyclerView and SwipeRefreshLayout, together
 * with its empty state, which is kept as a nested TimelineEmptyStateBinding rather than as a view.
 * Instances are made from R.layout.fragment_timeline by inflate or bind through ViewDataBinding,
 * with no observed fields and no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.miko.engage.android.R;

public abstract class TimelineFragmentBinding extends ViewDataBinding {
  public final TextView headerText;

  /**
   * A ViewBinding wrapper. Its LinearLayout is reached through emptyState.getRoot() or
   * emptyState.rootView.
   */
  public final TimelineEmptyStateBinding emptyState;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameter order must match the call made by the implementing subclass.
   */
  public TimelineFragmentBinding(Object _bindingComponent, View _root, TextView headerText,
      TimelineEmptyStateBinding emptyState, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.headerText = headerText;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * attachToRoot true adds the new tree to root. False uses root only for layout parameters.
   */
  public static TimelineFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (TimelineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, null);
  }

  public static TimelineFragmentBinding bind(View view) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (TimelineFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_timeline);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
