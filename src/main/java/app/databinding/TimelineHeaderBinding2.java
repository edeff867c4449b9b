/*
 * Binds the timeline post header, whose layout has several root views, across 11 slots. The root
 * includes the avatar layout at slot 1, and nine ID-mapped views occupy slots 2–10. The avatar is
 * the only observed part. onFieldChange sets bit 1 when it changes, and invalidateAll sets bit 2
 * and cascades to it. executeBindings clears the mask and runs the avatar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;


public final class TimelineHeaderBinding2 extends TimelineHeaderBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        String[] constraintLayouts = {"view_avatar"};
        includedLayouts = new IncludedLayouts(11);
        // Root slot 0 includes the avatar layout into slot 1.
        includedLayouts.setIncludes(0, constraintLayouts, new int[]{1}, new int[]{com.quaranix.miko.engage.android.R.layout.view_avatar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2–10 hold the progress bar, share indicator, flexbox, author name, "shared this"
        // text, separator, recipient name, created time and more icon.
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.timelineHeaderProgressBar, 2);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.timelineHeaderShareIndicator, 3);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.flexboxLayout, 4);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.authorNameTextView, 5);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.sharedThisTextView, 6);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.separator, 7);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.recipientNameTextView, 8);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.createdTextView, 9);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.moreImageView, 10);
    }

    public TimelineHeaderBinding2(View[] viewArr) {
        // Maps across every root view into 11 slots.
        this(viewArr, ViewDataBinding.mapBindings(null, viewArr, 11, includedLayouts, sViewsWithIds));
    }

    private TimelineHeaderBinding2(View[] viewArr, Object[] objArr) {
        // The first root view is the binding root. The slots are passed in the superclass
        // parameter order; for example, the separator in slot 7 goes in as an ImageView.
        super(null, viewArr[0], (TextView) objArr[5], (TextView) objArr[9], (ImageView) objArr[10], (TextView) objArr[8], (ImageView) objArr[7], (TextView) objArr[6], (ViewAvatarBinding) objArr[1], (ProgressBar) objArr[2], (ImageView) objArr[3]);
        FlexboxLayout flexboxLayout = (FlexboxLayout) objArr[4];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers the avatar as contained; the null check skips a missing include.
        ViewDataBinding avatar = this.avatarBinding;
        if (avatar != null) {
            setContainedBinding(avatar);
        }
        // Tags every root view with this binding.
        setRootTag(viewArr);
        // Sets bit 2, invalidates the avatar and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the avatar's pending bindings immediately on every pass, regardless of which bits
        // were set.
        this.avatarBinding.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the avatar has any, even if this mask is zero.
        return this.avatarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 sits above the avatar's change bit 1, marking a full rebind.
            this.dirtyFlags = 2L;
        }
        this.avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0, the avatar, with change id 0 sets a bit; anything else returns false.
        if (i != 0) {
            return false;
        }
        ViewAvatarBinding viewAvatarBinding = (ViewAvatarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
