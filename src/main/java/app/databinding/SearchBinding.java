/*
 * Binds the global search screen. It has a search input with a progress bar, a horizontal bar of
 * type chips, a results list, an initial prompt, and a zero-results card with suggestion chips.
 * The constructor maps sixteen slots, hands fifteen views to the superclass, clears the root tag
 * and requests a rebind. This class does not decide which of these views is shown. executeBindings
 * only clears the dirty flag, and no variable or observed field is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchBinding extends FragmentGlobalSearchBinding {

    /**
     * Slots 1 to 15 come from these ids and slot 0 is the root constraint layout, giving the 16
     * slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.searchLayout, 1);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.searchInputPlaceholder, 2);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.loadProgressBar, 3);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.searchTypesBar, 4);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.searchTypeChipsGroup, 5);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.searchRecyclerView, 6);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.initSearchView, 7);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.initSearchIcon, 8);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.startSearchText, 9);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.zeroResultsView, 10);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.zeroMatchText, 11);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.didYouMeanText, 12);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.suggestionsChipsGroup, 13);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.otherwiseText, 14);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.suggestionsText, 15);
    }
    public long mDirtyFlags = -1L;

    public SearchBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
    }

    // The views are mapped once, before the superclass constructor runs.
    private SearchBinding(View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so each slot index must match its id
        // above. For example, slot 12 is the did-you-mean text and slot 10 is the zero-results
        // card.
        super(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[12], (ConstraintLayout) bindings[7],
                (ProgressBar) bindings[3], (TextView) bindings[14], (TextInputEditText) bindings[2],
                (RelativeLayout) bindings[1], (RecyclerView) bindings[6], (ChipGroup) bindings[5],
                (HorizontalScrollView) bindings[4], (TextView) bindings[9], (ChipGroup) bindings[13],
                (TextView) bindings[15], (TextView) bindings[11], (CardView) bindings[10]);
        // The cast is kept although the view is not stored.
        final ImageView initSearchIcon = (ImageView) bindings[8];
        // Removes the tag left on the root layout once that view has been mapped.
        this.searchRootLayout.setTag(null);
        root.setTag(com.quaranix.miko.engage.android.R.id.dataBinding, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding pending. 0x2 behaves the same as the 1 used
            // elsewhere, since executeBindings clears every bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    /**
     * Returns false for every variable id, so the layout takes no variables through this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
