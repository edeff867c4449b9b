package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for adapter_item_widget_bookmarking. Besides its three views, it holds two observer fields.
 */
public abstract class BookmarkingItemBinding extends i_2 {

    public final TextView emptyText;

    public final RecyclerViewSupportingEmptyState recyclerView;

    public final MaterialTextView titleText;

  /**
   * Not final and never set in the constructor, so this stays null until assigned.
   */
  public androidx.lifecycle.o0_2 contentObserver;

  public androidx.lifecycle.o0_2 statusObserver;

  public BookmarkingItemBinding(Object _bindingComponent, View _root, TextView emptyText,
      RecyclerViewSupportingEmptyState recyclerView, MaterialTextView titleText) {
    // 2 here, unlike the 0 of the view-only bases, matching the two observer fields.
    super(2, _root, _bindingComponent);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static BookmarkingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast throws ClassCastException if the returned binding is not of this type.
    return (BookmarkingItemBinding) i_2.V(inflater, R.layout.adapter_item_widget_bookmarking, root, attachToRoot, null);
  }

  public static BookmarkingItemBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (BookmarkingItemBinding) i_2.Q(R.layout.adapter_item_widget_bookmarking, view, null);
  }
}
