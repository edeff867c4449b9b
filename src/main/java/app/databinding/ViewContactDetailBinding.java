/*
 * Fills the contact detail card from a ViewItemState and a designation LiveData, and keeps an
 * included avatar binding in step. The constructor maps the 14 views, clears their binding tags,
 * links the avatar and marks everything dirty. onFieldChange turns each observed change into one
 * bit of mDirtyFlags. executeBindings then takes and clears those bits and rewrites only the text
 * views whose bits are set. Every method here that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import contact.ViewItemState;

public final class ViewContactDetailBinding extends ViewContactDetailBindingBase {

    /**
     * Slot 2 of the mapped array, the avatar container, includes the view_avatar layout, whose
     * binding is stored at slot 11. The value 14 is the total slot count.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);

    static {
        sIncludes.setIncludes(2, new String[]{"view_avatar"}, new int[]{11}, new int[]{com.quaranix.miko.engage.android.R.layout.view_avatar});
    }

    /**
     * These are views that carry an id but no binding tag; they are found by id and placed at
     * slots 12 and 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.externalWorkspaceMember, 12);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.contact_detail, 13);
    }

    /**
     * Bit meanings: 0x1 status, 0x2 note, 0x4 designation, 0x8 info and 0x10 avatar, each set by
     * an onChange method; 0x40 is written by invalidateAll. Starting at -1L sets every bit, so a
     * pass before invalidateAll would still refresh all views.
     */
    public long mDirtyFlags = -1L;

    public ViewContactDetailBinding(@NonNull View view) {
        this(null, view, mapBindings(null, view, 14, sIncludes, sViewsWithIds));
    }

    private ViewContactDetailBinding(Object _bindingComponent, View _root, Object[] bindings) {
        // The casts follow the slot layout: slot 0 is the CardView root, 2 the avatar container, 1
        // and 3 to 10 the text views, 11 the avatar binding, and 12 and 13 the id-only views. If a
        // slot's type does not match, this throws ClassCastException.
        super(_bindingComponent, _root, (ConstraintLayout) bindings[2] , (LinearLayout) bindings[13] , (TextView) bindings[10] , (TextView) bindings[9] , (TextView) bindings[6] , (TextView) bindings[5] , (AppCompatImageView) bindings[12] , (TextView) bindings[4] , (MaterialTextView) bindings[1] , (TextView) bindings[8] , (TextView) bindings[7] , (TextView) bindings[3] , (ViewAvatarBinding) bindings[11] );
        // This clears the tags that located the views during mapping; the root gets its own tag
        // afterwards in linkSubBindings.
        this.avatarContainer.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        this.captionText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.designationText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        linkSubBindings(_root);
        invalidateAll();
    }

    private void linkSubBindings(View _root) {
        ViewDataBinding binding;
        binding = this.avatar;
        if(binding != null) {
            // setContainedBinding makes this binding the avatar's container, so the avatar's
            // rebind requests and lifecycle owner follow this binding.
            setContainedBinding(binding);
        }
        _root.setTag(com.quaranix.miko.engage.android.R.id.dataBinding, this);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that lands while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData vDesignation = designation;
        ViewItemState vState = state;
        java.lang.String vDesignationValue = null;
        java.lang.String vStateStatusValue = null;
        java.lang.String vStateTitle = null;
        java.lang.String vStateFooter = null;
        java.lang.String vStateDescription = null;
        java.lang.String vStateCaption = null;
        java.lang.String vStateSubtitle = null;
        java.lang.String vStateNoteValue = null;
        java.lang.String vStateInfoValue = null;
        androidx.lifecycle.LiveData vStateNote = null;
        androidx.lifecycle.LiveData vStateInfo = null;
        androidx.lifecycle.LiveData vStateStatus = null;

        // The mask 0x6b gathers every bit that needs state: 0x40, 0x20 and the status, note and
        // info bits. Changes to designation (0x4) or avatar (0x10) alone skip this block.
        if ((dirtyFlags & 0x6bL) != 0) {

                // The five plain strings on state are read only for bits 0x40 or 0x20. A LiveData
                // change alone leaves them null, but the matching setText block is skipped as
                // well, so those texts keep their values.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (vState != null) {
                            // read vState.title
                            vStateTitle = vState.title;
                            // read vState.footer
                            vStateFooter = vState.footer;
                            // read vState.description
                            vStateDescription = vState.description;
                            // read vState.caption
                            vStateCaption = vState.caption;
                            // read vState.subtitle
                            vStateSubtitle = vState.subtitle;
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vState != null) {
                            // read vState.status
                            vStateStatus = vState.status;
                        }
                        // Registering under local field id 0 ties this LiveData to onFieldChange
                        // case 0 and bit 0x1. When state or status is null, passing null drops the
                        // previous observer. Note uses id 1 and info uses id 3 in the same way.
                        updateLiveDataRegistration(0, vStateStatus);

                        if (vStateStatus != null) {
                            // read vState.status.d()
                            vStateStatusValue = (java.lang.String) vStateStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vState != null) {
                            // read vState.note
                            vStateNote = vState.note;
                        }
                        updateLiveDataRegistration(1, vStateNote);

                        if (vStateNote != null) {
                            // read vState.note.d()
                            vStateNoteValue = (java.lang.String) vStateNote.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vState != null) {
                            // read vState.info
                            vStateInfo = vState.info;
                        }
                        updateLiveDataRegistration(3, vStateInfo);

                        if (vStateInfo != null) {
                            // read vState.info.d()
                            vStateInfoValue = (java.lang.String) vStateInfo.getValue();
                        }
                }
        }
        // Designation is read outside the state block, so its text is filled even when state is
        // null. The mask 0x44 matches its change bit or a full invalidation.
        if ((dirtyFlags & 0x44L) != 0) {

                if (vDesignation != null) {
                    // read vDesignation.d()
                    vDesignationValue = (java.lang.String) vDesignation.getValue();
                }
        }
        // Example: after only the status LiveData changes, dirtyFlags is 0x1. Since 0x1 & 0x61 is
        // nonzero, statusText is rewritten. Since 0x1 & 0x60, 0x62, 0x68 and 0x44 are all zero,
        // the other texts are left as they are.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, vStateFooter);
            TextViewBindingAdapter.setText(this.subtitleText, vStateSubtitle);
            TextViewBindingAdapter.setText(this.captionText, vStateCaption);
            TextViewBindingAdapter.setText(this.descriptionText, vStateDescription);
            TextViewBindingAdapter.setText(this.titleText, vStateTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, vStateStatusValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, vStateNoteValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, vStateInfoValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.designationText, vDesignationValue);
        }
        // The avatar binding is executed after this binding's own texts, even when none of its
        // bits are set here, so its own pending changes are applied in the same pass.
        executeBindingsOn(avatar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 64 (0x40) replaces any bits already set. Every mask in executeBindings
                // contains 0x40, so the next pass refreshes every text.
                mDirtyFlags = 64;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the handler, and each handler sets its own bit. A fieldId
        // other than 0 returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeStateNote((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeDesignation((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeStateInfo((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeAvatar((ViewAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateStatus(androidx.lifecycle.LiveData vStateStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateNote(androidx.lifecycle.LiveData vStateNote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDesignation(androidx.lifecycle.LiveData vDesignation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateInfo(androidx.lifecycle.LiveData vStateInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAvatar(ViewAvatarBinding avatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included avatar observes its own LiveData under the same
        // lifecycle.
        avatar.setLifecycleOwner(lifecycleOwner);
    }
}
