/*
 * Binds the comments layout, whose views are located by the data binding library rather than by
 * explicit lookups, and adds helpers over the social row. The public constructor asks mapBindings
 * to fill a nine-slot array from the root, using sViewsWithIds to place each id. The private
 * constructor then spreads the slots between the CommentsBinding superclass and this class's
 * fields. The layout has no variables or expressions, so the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CommentsBinding;
import com.quaranix.messenger.android.views.InputBox;
import com.quaranix.messenger.android.views.SocialComponents2;
import com.quaranix.miko.engage.android.R;

public class FragmentCommentsBinding extends CommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these slots run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputBox, 1);
        sViewsWithIds.put(R.id.socialComponents, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.scrollToBottomOverlay, 4);
        sViewsWithIds.put(R.id.commentsRecyclerView, 5);
        sViewsWithIds.put(R.id.commentsList, 6);
        sViewsWithIds.put(R.id.attachmentsRecyclerView, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
    }

    @NonNull
    public final RecyclerView commentsRecyclerView;

    @NonNull
    public final RecyclerView commentsList;

    @NonNull
    public final RecyclerView attachmentsRecyclerView;

    @NonNull
    public final android.widget.LinearLayout emptyView;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so the binding counts as pending before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommentsBinding(@NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids in sViewsWithIds.
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCommentsBinding(View root, Object[] bindings) {
        // Slots 1 to 4 go to the superclass constructor in the order it declares, and slots 5 to 8
        // fill the fields below.
        super(null, root, 0, (InputBox) bindings[1], (SocialComponents2) bindings[2], (RecyclerView) bindings[3], (View) bindings[4]);
        this.commentsRecyclerView = (RecyclerView) bindings[5];
        this.commentsList = (RecyclerView) bindings[6];
        this.attachmentsRecyclerView = (RecyclerView) bindings[7];
        this.emptyView = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the library used to locate the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so any rebind it schedules sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists in this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the binding clean, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommentsBinding bind(@NonNull View view) {
        // Delegates to the inherited static bind for this layout id and casts the result.
        return (FragmentCommentsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comments);
    }

    /**
     * The social row under the comments, as the detail screens wire it.
     */
    @NonNull
    public com.quaranix.messenger.android.views.CommentsFooter getFooter() {
        // Builds a new footer object on every call around the inherited socialComponents view, so
        // two calls return distinct objects that share one view.
        return new com.quaranix.messenger.android.views.CommentsFooter(socialComponents);
    }

    /**
     * The like part of the social row.
     */
    @NonNull
    public View getFooterLikes() {
        // Taken from the binding that socialComponents exposes, not from this layout's own slots.
        return socialComponents.getBinding().likesLayout;
    }

    /**
     * The comment part of the social row.
     */
    @NonNull
    public View getFooterComments() {
        return socialComponents.getBinding().commentsLayout;
    }

    /** The row with the likes of the item the comments belong to. */
    @NonNull
    public SocialComponents2 getLikeView() {
        // Returns the same view that the footer helpers wrap.
        return socialComponents;
    }
}
