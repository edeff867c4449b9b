/*
 * Copies two LiveData strings into the title and empty-state text views of the bookmarking widget
 * layout. Observer callbacks set bits in dirtyFlags, and the base class later runs
 * executeBindings, which takes and clears the flags under the lock and updates only the views
 * whose bits are set. invalidateAll sets a bit that on its own refreshes both views and then
 * requests a rebind, so the first pass after construction shows whatever the observers currently
 * hold.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import app.bindingadapters.TextBindingAdapter;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class BookmarkingWidgetBinding extends BookmarkingItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler view has an id but no binding tag, so this entry tells mapBindings to store it
    // in slot 3.
    sViewsWithIds.put(R.id.bookmarkingWidgetRecyclerView, 3);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public BookmarkingWidgetBinding(View root) {
    // mapBindings walks the view tree and fills a 4-slot array, putting the recycler view at index
    // 3 as sViewsWithIds requests.
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private BookmarkingWidgetBinding(View root, Object[] bindings) {
    // Slot 0 holds the root CardView, which gets no field of its own; slots 1 to 3 go to the base
    // class in its parameter order.
    super(null, root, (TextView) bindings[1], (RecyclerViewSupportingEmptyState) bindings[3],
        (MaterialTextView) bindings[2]);
    // Clearing these tags removes the binding markers the layout set on the views, so the tags are
    // free for other uses.
    this.emptyText.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    // Tagging the root lets a later binding lookup for this view return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long _dirtyFlags = 0;
    // The snapshot is taken and the flags are cleared in one locked step, so a change that arrives
    // while views are being updated sets a fresh bit and leads to another pass instead of being
    // lost.
    synchronized(this) {
      _dirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    LiveData content = this.contentObserver;
    LiveData status = this.statusObserver;

    String contentLd = null;
    String statusLd = null;
    // Bit 0x1 marks a content change and 0x4 a full invalidation; flags of 0x2, for example, skip
    // this read and leave the empty text as it is.
    if ((_dirtyFlags & 0x5L) != 0) {
      // With no content observer, contentLd stays null and null is still passed to the setter.
      if (content != null) {
        contentLd = (String) content.getValue();
      }
    }
    // Bit 0x2 marks a status change, and the 0x6 mask also matches the 0x4 invalidation bit.
    if ((_dirtyFlags & 0x6L) != 0) {
      if (status != null) {
        statusLd = (String) status.getValue();
      }
    }

    if ((_dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setText(this.emptyText, contentLd);
    }
    if ((_dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText(this.titleText, statusLd);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is the one bit that both masks, 0x5 and 0x6, include, so the pass that follows
      // refreshes both texts.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the content observer, whose change sets 0x1, and slot 1 is the status observer,
    // whose change sets 0x2; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return variableLd((LiveData) object, fieldId);
      case 1 :
        return variableLdStatus((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean variableLd(LiveData object, int fieldId) {
    // A LiveData update arrives as field id 0, the whole-object id; only that id marks the view
    // dirty, and returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean variableLdStatus(LiveData object, int fieldId) {
    // Same rule as for the content observer, but it sets the status bit.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
