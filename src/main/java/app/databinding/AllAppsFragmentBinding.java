/*
 * Holds the all-apps fragment's RecyclerView and its ConstraintLayout container from
 * R.layout.fragment_all_apps. Instances are made by inflate for a new tree or by bind for an
 * existing one. No observed fields are tracked and no layout variables are accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public abstract class AllAppsFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout rootContainer;

  public AllAppsFragmentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      ConstraintLayout rootContainer) {
    // Zero local observed fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  /**
   * attachToRoot true adds the new tree to root. False uses root only for layout parameters.
   */
  public static AllAppsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (AllAppsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_apps, root, attachToRoot, null);
  }

  /**
   * view must be the root of R.layout.fragment_all_apps.
   */
  public static AllAppsFragmentBinding bind(View view) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (AllAppsFragmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_all_apps);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
