/*
 * Holds the views of a news item layout and passes them to ContentIncludeBinding: image, sender
 * layout with avatar image and initial, sender name, time, title and teaser. mapBindings fills a
 * 9-slot array; slots 1 to 8 are found by id and slot 0, the root layout, by its tag. No values
 * are bound: invalidateAll marks a pass as pending with bit 0x1, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;

public final class NewsItemBinding extends ContentIncludeBinding {

    public static final SparseIntArray sViewIds;

    public NewsItemBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewIds));
    }

    private NewsItemBinding(Object bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: slot 5 (sender name)
        // comes before slot 8 (teaser), then 6 (time) and 7 (title). Most of these are TextViews,
        // so a swap here would put a view into the wrong field without any type error.
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        // Lets the binding be looked up from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.newsItemImage, 1);
        sViewIds.put(R.id.newsSenderLayout, 2);
        sViewIds.put(R.id.pageAvatarImage, 3);
        sViewIds.put(R.id.pageAvatarReplacementInitial, 4);
        sViewIds.put(R.id.newsItemSenderName, 5);
        sViewIds.put(R.id.newsItemTime, 6);
        sViewIds.put(R.id.newsItemTitle, 7);
        sViewIds.put(R.id.newsItemTeaser, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
