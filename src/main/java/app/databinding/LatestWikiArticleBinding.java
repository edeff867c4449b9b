/*
 * Binds a latest-wiki-article row: a ConstraintLayout root with title, published-date and sender
 * text views, cast from the bindings array into the superclass. A dirty flag is set by
 * invalidateAll in the constructor, cleared by executeBindings and tested by hasPendingBindings;
 * onFieldChange reports no changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class LatestWikiArticleBinding extends BaseLatestWikiArticleBinding  {

    /**
     * Slot 0 is the root and the three ids take slots 1 to 3, so mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.latestWikiArticleTitle, 1);
        sViewsWithIds.put(R.id.latestWikiArticlePublishedDate, 2);
        sViewsWithIds.put(R.id.latestWikiArticleSender, 3);
    }
    public long mDirtyFlags = -1L;

    public LatestWikiArticleBinding(View view) {
        this(null, view, mapBindings(null, view, 4, null, sViewsWithIds));
    }
    private LatestWikiArticleBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        // Superclass order is date (slot 2), sender (slot 3), title (slot 1), root (slot 0), not
        // slot order.
        super(bindingComponent, root
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until executeBindings
        // resets it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this binding is observed, so a change report never marks it dirty.
        return false;
    }
}
