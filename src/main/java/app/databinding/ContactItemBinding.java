/*
 * Binds a contact row: a ConstraintLayout root, an included avatar layout, and name, job-title and
 * external-member views. The avatar binding is treated as a child: it is registered with
 * setContainedBinding, invalidated along with this binding, run through executeBindingsOn after
 * the parent's flags are cleared, and polled by hasPendingBindings. Its change reports arrive
 * through onFieldChange as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.quaranix.miko.engage.android.R;

public final class ContactItemBinding extends BaseContactItemBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included view_avatar layout, 2 to 5 the id-mapped views;
        // mapBindings gets the same count.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_avatar"},
            new int[] {1},
            new int[] {R.layout.view_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.externalWorkspaceMember, 2);
        sViewsWithIds.put(R.id.contactItemFirstName, 3);
        sViewsWithIds.put(R.id.contactItemLastName, 4);
        sViewsWithIds.put(R.id.contactItemJobTitle, 5);
    }
    /**
     * Bit 0x1 marks an avatar change, bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ContactItemBinding(View view) {
        this(null, view, mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }
    private ContactItemBinding(java.lang.Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewAvatarBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            );
        // the included binding points back to this binding
        if (mboundView1 != null) {
            setContainedBinding(mboundView1);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the avatar binding has any.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so an earlier 0x1 bit is replaced; the value stays nonzero, so
            // hasPendingBindings still returns true.
            mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLAvatar((ViewAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLAvatar(ViewAvatarBinding LAvatar, int fieldId) {
        // Example: with flags 0, an avatar report with fieldId 0 gives 0x1 and returns true; any
        // other fieldId leaves the flags at 0 and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

}
