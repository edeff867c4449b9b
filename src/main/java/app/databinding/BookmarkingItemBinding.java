/*
 * Holds the bookmarking widget item's views: a title MaterialTextView, an empty-state TextView and
 * a RecyclerViewSupportingEmptyState. It also has two LiveData fields that callers can assign.
 * Instances are inflated or bound from R.layout.adapter_item_widget_bookmarking through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookmarkingItemBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final RecyclerViewSupportingEmptyState recyclerView;

    public final MaterialTextView titleText;

  /**
   * This field is not final and the constructor does not set it, so it stays null until a caller
   * assigns it. It cannot be set by variable id, because setVariable returns false.
   */
  public androidx.lifecycle.LiveData contentObserver;

  /**
   * Like contentObserver, it stays null until assigned directly.
   */
  public androidx.lifecycle.LiveData statusObserver;

  public BookmarkingItemBinding(Object _bindingComponent, View _root, TextView emptyText,
      RecyclerViewSupportingEmptyState recyclerView, MaterialTextView titleText) {
    // Two locally observed field slots are reserved in the base class.
    super(_bindingComponent, _root, 2);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static BookmarkingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (BookmarkingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_bookmarking, root, attachToRoot, null);
  }

  public static BookmarkingItemBinding bind(View view) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (BookmarkingItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_bookmarking);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
