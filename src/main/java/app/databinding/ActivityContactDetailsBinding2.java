/*
 * Data binding for a contact-details layout that includes a nested avatar layout and hands 21
 * bound objects to its superclass constructor, among them the nested binding at slot 13. The
 * nested binding headerInclude, inherited from the superclass, is kept in step with this one:
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it.
 * Apart from that there are no variables or observed fields, so a pass clears this binding's flag
 * and then runs the nested binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityContactDetailsBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.miko.engage.android.R;

public class ActivityContactDetailsBinding2 extends ActivityContactDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 slots, the size of the whole mapping; the include entry below places the view_avatar
        // layout under the root (index 0) at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[] {"view_avatar"},
                new int[] {13},
                new int[] {R.layout.view_avatar});
        // Ids use slots 1 to 12 and 14 to 21; slot 13 is left out because the include already
        // fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.headerFrame, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.avatarOverlay, 6);
        sViewsWithIds.put(R.id.nameText, 7);
        sViewsWithIds.put(R.id.jobText, 8);
        sViewsWithIds.put(R.id.emailText, 9);
        sViewsWithIds.put(R.id.phoneText, 10);
        sViewsWithIds.put(R.id.addressText, 11);
        sViewsWithIds.put(R.id.tagsLayout, 12);
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.actionFrame, 15);
        sViewsWithIds.put(R.id.closeImage, 16);
        sViewsWithIds.put(R.id.titleText, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.subtitleText, 19);
        sViewsWithIds.put(R.id.footerFrame, 20);
        sViewsWithIds.put(R.id.footerText, 21);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityContactDetailsBinding2(@NonNull View root) {
        // The count must cover the highest slot, 21, so it is 22.
        this(root, mapBindings(null, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityContactDetailsBinding2(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[1], (FrameLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (CoordinatorLayout) bindings[4], (AppCompatImageView) bindings[5], (View) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (FlexboxLayout) bindings[12], (ViewAvatarBinding) bindings[13], (ConstraintLayout) bindings[14], (FrameLayout) bindings[15], (AppCompatImageView) bindings[16], (TextView) bindings[17], (Toolbar) bindings[18], (TextView) bindings[19], (FrameLayout) bindings[20], (TextView) bindings[21]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers headerInclude as a child of this binding so it is bound together with it.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so a full refresh also rebinds the included
        // avatar.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included layout counts as pending here, even when this binding's
        // own flag is clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        headerInclude.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending pass as part of this one, after this binding's own
        // flag is reset.
        executeBindingsOn(headerInclude);
    }
}
