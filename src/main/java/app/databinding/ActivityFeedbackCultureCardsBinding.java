/*
 * Binds the activity_feedback_culture_cards layout, exposing its title TextView and card
 * RecyclerView and keeping the root LinearLayout private. inflate and bind go through the data
 * binding runtime with the default component, which ends in the public constructor. mapBindings
 * collects the root and the two views with ids into a three-slot array, and the private
 * constructor reads it by index. No variables or observed fields exist, so the binding pass only
 * clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.miko.engage.android.R;

/**
 * Feedback culture cards: the title and the cards.
 */
public class ActivityFeedbackCultureCardsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        // These indices must match the casts in the private constructor: slot 1 is read as a
        // TextView and slot 2 as a RecyclerView, and a view of another type makes the cast fail at
        // runtime.
        sViewsWithIds.put(R.id.cardsRecyclerView, 2);
    }

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final RecyclerView cardsRecyclerView;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityFeedbackCultureCardsBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackCultureCardsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.titleTextView = (TextView) bindings[1];
        this.cardsRecyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root view once mapBindings has read it; setRootTag
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFeedbackCultureCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the new views
        // are not added to it.
        return ViewDataBinding.<ActivityFeedbackCultureCardsBinding>inflateInternal(inflater, R.layout.activity_feedback_culture_cards, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackCultureCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityFeedbackCultureCardsBinding>inflateInternal(inflater, R.layout.activity_feedback_culture_cards, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the cast expects the runtime to return this
     * class for that layout id.
     */
    public static ActivityFeedbackCultureCardsBinding bind(@NonNull View view) {
        return (ActivityFeedbackCultureCardsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback_culture_cards);
    }
}
