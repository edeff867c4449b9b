/*
 * Binds the contact menu card, which holds a frame with an included avatar layout, a cover image
 * or its replacement, a gradient, and name and job-title text. The public constructor maps the
 * view tree into nine slots using the static include and id tables, passes the typed views to the
 * base class, then tags the root and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings forward to the nested avatar binding. A change reported by that binding sets a
 * dirty bit here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.quaranix.miko.engage.android.R;

public final class ContactMenuBinding extends ContactMenuBase {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with all bits set, so the binding reads as pending before invalidateAll first
     * runs; invalidateAll stores 2, and onChangeInclude1 ORs in 1 when the avatar include is
     * replaced.
     */
    public long dirtyFlags = -1L;

    public ContactMenuBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, includedLayouts, viewIds));
    }

    private ContactMenuBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Slot layout: 0 is the card root, 1 the avatar frame, 2 the included avatar binding, and
        // 3 to 8 the id-only views from viewIds.
        super(null, root, (FrameLayout)bindings[1], (ConstraintLayout)bindings[3], (ViewAvatarBinding)bindings[2], (View)bindings[6], (AppCompatImageView)bindings[4], (View)bindings[5], (TextView)bindings[8], (TextView)bindings[7]);
        this.avatarContainer.setTag((Object)null);
        ((CardView)bindings[0]).setTag((Object)null);
        // Registering the include ties it to this binding's rebind and lifecycle handling; slot 2
        // stays null if the include was not found in the tree.
        if (this.avatarBinding != null) {
            setContainedBinding(this.avatarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        avatarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) { return true; } else { return false; }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 -> {
                // Local field 0 is the included avatar binding; any other id falls through and is
                // reported as unhandled.
                return this.onChangeInclude1((ViewAvatarBinding) object, fieldId);
            }
            default -> { }
        }
        return false;
    }
    private boolean onChangeInclude1(ViewAvatarBinding include, int fieldId) {
        // Only a change with field id 0 sets the dirty bit; any other id is declined with false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears this binding's flags first, then runs any pending work in the nested avatar
        // binding.
        executeBindingsOn(avatarBinding);
    }
    static {
        includedLayouts = new IncludedLayouts(9);
        String[] includeNames = new String[]{"view_avatar"};
        // The include sits inside the view at slot 1 (the avatar frame), and its binding is stored
        // at slot 2.
        includedLayouts.setIncludes(1, includeNames, new int[]{2}, new int[]{R.layout.view_avatar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.contactContainerLayout, 3);
        viewIds.put(R.id.menuScreenContactCoverImage, 4);
        viewIds.put(R.id.menuScreenContactCoverImageReplacement, 5);
        viewIds.put(R.id.menuScreenContactCoverGradientBackground, 6);
        viewIds.put(R.id.menuScreenContactName, 7);
        viewIds.put(R.id.menuScreenContactJobTitle, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
