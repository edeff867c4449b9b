/*
 * Composes a timeline entry from two included layouts, a sticky header and a post, inside a
 * ConstraintLayout root. Each operation fans out to both children: W calls W on them before its
 * own c0, R calls S on each after clearing its own flags, U asks each in turn, and
 * setLifecycleOwner forwards the owner. Child change reports arrive through a0 as local field 0
 * for the header and 1 for the post.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;


import com.quaranix.miko.engage.android.R;

public final class TimelineHeaderPostBinding extends BaseTimelineHeaderBinding  {

    public static final IncludedLayouts sIncludes;
    static {
        // Three slots: 0 is the root, 1 view_timeline_sticky_header, 2 view_timeline_post; no id
        // map is passed to Y.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new int[] {1, 2},
            new int[] {R.layout.view_timeline_sticky_header,
                R.layout.view_timeline_post},
            new String[] {"view_timeline_sticky_header", "view_timeline_post"});
    }
    /**
     * Bit 0x1 marks a header change, 0x2 a post change, 0x4 a full invalidation. Example: after
     * construction the flags are 0x4, a header report with fieldId 0 makes them 0x5, and R resets
     * them to 0.
     */
    public long mDirtyFlags = -1L;

    public TimelineHeaderPostBinding(View view) {
        this(null, view, Y(view, 3, sIncludes, null));
    }
    private TimelineHeaderPostBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (StickyHeaderBinding) bindings[1]
            , (BaseTimelineItemBinding) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included bindings point back to this binding
        if (mboundView1 != null) {
            setContainedBinding(mboundView1);
        }
        if (mboundView2 != null) {
            setContainedBinding(mboundView2);
        }
        root.setTag(R.id.dataBinding, this);
        W();
    }

    @Override
    public void R() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        mboundView1.S();
        mboundView2.S();
    }

    @Override
    public boolean U() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only when the own flags are 0, header first; the first pending child
        // returns true.
        if (mboundView1.U()) {
            return true;
        }
        if (mboundView2.U()) {
            return true;
        }
        return false;
    }

    @Override
    public void W() {
        synchronized(this) {
            // Assigned, not ORed, so the 0x1 and 0x2 bits set earlier are dropped.
            mDirtyFlags = 0x4L;
        }
        mboundView1.W();
        mboundView2.W();
        c0();
    }

    @Override
    public boolean a0(int localFieldId, int fieldId, Object object) {
        // Any localFieldId other than 0 or 1 returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeTimelineItem((StickyHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTimelineContent((BaseTimelineItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineItem(StickyHeaderBinding TimelineItem, int fieldId) {
        // Only fieldId 0 marks the parent; other fieldIds return false and leave the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTimelineContent(BaseTimelineItemBinding TimelineContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Super runs first, then both included bindings get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }
}
