/*
 * Binds a timeline item: a ConstraintLayout root, eight id-mapped views and one included layout in
 * mboundView1, cast from the array Y returns for 10 slots. mboundView1 follows the parent: it is
 * registered with setContainedBinding, gets W, S and setLifecycleOwner after the parent's matching
 * step, and is polled by U. Its change reports arrive through a0 as local field 0 and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import com.quaranix.messenger.android.views.ImageGroupView;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineItemBinding2 extends BaseTimelineItemBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the included view_timeline_reported_under_review layout,
        // which the constructor casts to IncludedAttachmentsBinding, and 2 to 9 the id-mapped
        // views.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new int[] {1},
            new int[] {R.layout.view_timeline_reported_under_review},
            new String[] {"view_timeline_reported_under_review"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timelineHeader, 2);
        sViewsWithIds.put(R.id.timeLineItemDataLayout, 3);
        sViewsWithIds.put(R.id.flexboxLayout, 4);
        sViewsWithIds.put(R.id.timelineItemText, 5);
        sViewsWithIds.put(R.id.timelineItemTextReadMore, 6);
        sViewsWithIds.put(R.id.translate, 7);
        sViewsWithIds.put(R.id.timelineItemDocumentsAndLinkPreviews, 8);
        sViewsWithIds.put(R.id.imageGroupView, 9);
    }
    /**
     * Bit 0x1 marks a change in mboundView1, 0x2 a full invalidation. Example: after construction
     * the flags are 0x2, a report with fieldId 0 gives 0x3, and R resets them to 0.
     */
    public long mDirtyFlags = -1L;

    public TimelineItemBinding2(View view) {
        this(null, view, Y(view, 10, sIncludes, sViewsWithIds));
    }
    private TimelineItemBinding2(java.lang.Object bindingComponent, View root, Object[] bindings) {
        // Superclass order is image group 9, data layout 3, header 2, documents list 8, text 5,
        // read-more 6, translate 7, include 1; each cast must match the slot type in the map.
        super(bindingComponent, root
            , (ImageGroupView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (TimelineHeaderView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (IncludedAttachmentsBinding) bindings[1]
            );
        // not handed to the superclass, only type-checked
        FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included binding points back to this binding
        if (mboundView1 != null) {
            setContainedBinding(mboundView1);
        }
        root.setTag(R.id.dataBinding, this);
        W();
    }

    @Override
    public void R() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // S is called on the child only after the parent's flags are cleared.
        mboundView1.S();
    }

    @Override
    public boolean U() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is polled only when the own flags are 0.
        if (mboundView1.U()) {
            return true;
        }
        return false;
    }

    @Override
    public void W() {
        synchronized(this) {
            // Assigned, not ORed, so an earlier 0x1 bit is replaced; the value stays nonzero.
            mDirtyFlags = 0x2L;
        }
        mboundView1.W();
        c0();
    }

    @Override
    public boolean a0(int localFieldId, int fieldId, Object object) {
        // Any localFieldId other than 0 returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAttachments((IncludedAttachmentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAttachments(IncludedAttachmentsBinding IncludedAttachments, int fieldId) {
        // Only fieldId 0 marks the parent dirty; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Super runs first, then mboundView1 gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
