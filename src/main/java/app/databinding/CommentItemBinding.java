/*
 * Binds a comment list item. It maps 16 view slots into the AdapterItemCommentBinding fields,
 * links three included bindings as contained, and pushes one LiveData string into footerText.
 * invalidateAll sets bit 32 and cascades to the children. onFieldChange ORs in bits 1 through 16.
 * executeBindings snapshots and clears the mask, updates the footer when bit 16 or 32 is set, and
 * then runs the three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

import app.bindingadapters.TextBindingAdapter;

public final class CommentItemBinding extends AdapterItemCommentBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        String[] constraintLayouts = {"view_avatar"};
        includedLayouts = new IncludedLayouts(16);
        // The root container (slot 0) includes the avatar layout into slot 3.
        includedLayouts.setIncludes(0, constraintLayouts, new int[]{3}, new int[]{R.layout.view_avatar});
        String[] constraintLayouts1 = {"view_timeline_reported_under_review", "view_timeline_removed_by_admin"};
        // The container in slot 1 includes two layouts, into slots 4 and 5 in that order.
        includedLayouts.setIncludes(1, constraintLayouts1, new int[]{4, 5}, new int[]{R.layout.view_timeline_reported_under_review, R.layout.view_timeline_removed_by_admin});
        // Plain views with IDs are mapped to slots 6–15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentItemAuthor, 6);
        sViewsWithIds.put(R.id.deleteButton, 7);
        sViewsWithIds.put(R.id.commentItemText, 8);
        sViewsWithIds.put(R.id.commentTranslateText, 9);
        sViewsWithIds.put(R.id.commentAttachmentsList, 10);
        sViewsWithIds.put(R.id.commentMetaDataLayout, 11);
        sViewsWithIds.put(R.id.commentWhen, 12);
        sViewsWithIds.put(R.id.commentLike, 13);
        sViewsWithIds.put(R.id.likeCount, 14);
        sViewsWithIds.put(R.id.commentReplyText, 15);
    }

    public CommentItemBinding(View view) {
        // 16 slots: root 0, container 1, tagged view 2, included bindings 3–5 and ID views 6–15.
        this(view, ViewDataBinding.mapBindings(null, view, 16, includedLayouts, sViewsWithIds));
    }

    private CommentItemBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[10], (ViewAvatarBinding) objArr[3], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[13], (TextView) objArr[15], (TextView) objArr[9], (TextView) objArr[12], (ImageButton) objArr[7], (TextView) objArr[14], (TextView) objArr[2], (IncludedReactionsBinding) objArr[5], (IncludedAttachmentsBinding) objArr[4]);
        ConstraintLayout commentMetaDataLayout = (ConstraintLayout) objArr[11];
        // Registers the included avatar binding as contained; the null check skips a missing
        // include.
        ViewDataBinding avatar = this.avatarBinding;
        if (avatar != null) {
            setContainedBinding(avatar);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        // The binding tags set on these views in the layout are cleared once they are mapped.
        this.footerText.setTag(null);
        ViewDataBinding reactions = this.reactionsBinding;
        if (reactions != null) {
            setContainedBinding(reactions);
        }
        ViewDataBinding attachments = this.attachmentsBinding;
        if (attachments != null) {
            setContainedBinding(attachments);
        }
        // Lets later lookups on this root return this binding.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 32 and schedules the first bind, so the footer text and the children are bound
        // before first display.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The mask is snapshotted and cleared together, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the superclass field of this name as the LiveData that supplies the footer text.
        LiveData liveData = lifecycleOwner;
        // 48 is 16 | 32: field 4's change bit or the full-invalidation bit. After invalidateAll, j
        // = 32, so the value is read. If the LiveData is null, text stays null.
        String text = (48 & j) != 0 && liveData != null ? (String) liveData.getValue() : null;
        // The setter runs whenever either bit is set, even with null text. When neither bit is
        // set, the footer is left untouched.
        if ((j & 48) != 0) {
            TextBindingAdapter.setText(footerText, text);
        }
        executeBindingsOn(avatarBinding);
        executeBindingsOn(attachmentsBinding);
        executeBindingsOn(reactionsBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that reports pending work.
        return avatarBinding.hasPendingBindings() || attachmentsBinding.hasPendingBindings() || reactionsBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is one bit above the five field bits 1–16, marking a full rebind.
            dirtyFlags = 32L;
        }
        avatarBinding.invalidateAll();
        attachmentsBinding.invalidateAll();
        reactionsBinding.invalidateAll();
        requestRebind();
    }

    // Each observed field marks its own dirty bit when it changes.
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids 0 and 4 are LiveData (bits 1 and 16); ids 1–3 are the avatar, attachments and
        // reactions children (bits 2, 4, 8). Only change id 0 is accepted.
        if (i == 0) {
            LiveData data = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (i == 1) {
            ViewAvatarBinding viewAvatarBinding = (ViewAvatarBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        if (i == 2) {
            IncludedAttachmentsBinding includedAttachmentsBinding = (IncludedAttachmentsBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        if (i == 3) {
            IncludedReactionsBinding includedReactionsBinding = (IncludedReactionsBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        // Any field id above 4 is ignored.
        if (i != 4) {
            return false;
        }
        LiveData data = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the three children so their observers share this item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        attachmentsBinding.setLifecycleOwner(lifecycleOwner);
        reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
