/*
 * Binds a colleague list item made of an included avatar layout and a name text. mapBindings
 * builds the avatar's own binding from INCLUDES, and the constructor makes it a contained binding
 * of this one. The two are kept in step: invalidating or executing this binding also invalidates
 * or executes the avatar, and hasPendingBindings checks both. A change reported for local field 0
 * with field id 0 marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;

public final class AdapterItemNewColleagueBinding extends AvatarItemBindingBase {

    /**
     * Three slots: 0 is the root, 1 the avatar include and 2 the name text; setIncludes records
     * that the root (index 0) holds one view_avatar include bound into slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_avatar"}, new int[]{1},
                   new int[]{R.layout.view_avatar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.contactItemSmallAvatarName, 2);
    }

    public long dirtyFlags = -1L;
    public AdapterItemNewColleagueBinding(@NonNull final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, INCLUDES, VIEW_IDS));
    }

    private AdapterItemNewColleagueBinding(final View root, final Object[] bindings) {
        super(null, root,
              (ViewAvatarBinding) bindings[1],
              (TextView) bindings[2]);
        // links the included avatar binding back to this binding
        final androidx.databinding.ViewDataBinding includedAvatar = this.avatar;
        if (includedAvatar != null) {
            // Makes this binding the avatar's container, so the avatar's rebind requests go
            // through this binding.
            setContainedBinding(includedAvatar);
        }

        final ConstraintLayout contactItemSmallView_ = (ConstraintLayout) bindings[0];

        contactItemSmallView_.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar counts here too, even when this binding's own flags
        // are clear.
        if (this.avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAvatar((ViewAvatarBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Example: after invalidateAll the word is 2; an avatar change ORs in 1, giving 3, and
     * executeBindings then resets it to 0.
     */
    private boolean onChangeAvatar(final ViewAvatarBinding object, final int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the avatar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(avatar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses value 2, which is kept apart from the 1 that onChangeAvatar ORs in.
            dirtyFlags = 2L;
        }
        // Invalidates the avatar before requesting the rebind, so both bindings are dirty when it
        // runs.
        avatar.invalidateAll();
        requestRebind();
    }

}
