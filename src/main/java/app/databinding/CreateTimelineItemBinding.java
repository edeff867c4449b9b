/*
 * Binds the create-timeline-item screen: a coordinator root, toolbar, scroll view, post text
 * field, link-preview and upload lists, and a row of action buttons. The layout has no variables
 * or includes. The dirty flag therefore only records that the initial pass is pending, and
 * executeBindings merely clears it. The constructor maps thirteen slots and passes nine of the
 * views to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CreateTimelineItemBinding extends CreateTimelineItemBase {

    /**
     * Maps each layout id to a fixed slot; slot 0 is the tagged root, so the ids fill slots 1 to
     * 12 and mapBindings is asked for 13.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.createTimelineItemScrollView, 2);
        viewIds.put(R.id.postText, 3);
        viewIds.put(R.id.createTimelineItemLinkPreviews, 4);
        viewIds.put(R.id.attachmentUploadsRecyclerView, 5);
        viewIds.put(R.id.createTimelineItemBottomSpace, 6);
        viewIds.put(R.id.actionButtonsLayout, 7);
        viewIds.put(R.id.cameraButton, 8);
        viewIds.put(R.id.galleryButton, 9);
        viewIds.put(R.id.attachmentButton, 10);
        viewIds.put(R.id.stickyButton, 11);
        viewIds.put(R.id.lockButton, 12);
    }

    public CreateTimelineItemBinding(@NonNull View root) {
        // The include table is null because this layout has no included layouts.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, viewIds));
    }
    private CreateTimelineItemBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, for example attachment
        // button (10), upload list (5), camera button (8).
        super(null, root, (ImageButton) bindings[10]
            , (RecyclerView) bindings[5]
            , (ImageButton) bindings[8]
            , (View) bindings[6]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[2]
            , (ImageButton) bindings[9]
            , (EditTextWithCommitContent) bindings[3]
            , (Toolbar) bindings[1]
        );
        // Slots 7, 11 and 12 are read into locals only, so no field of this binding exposes them.
        FlexboxLayout actionButtonsLayout = (FlexboxLayout) bindings[7];
        ImageButton lockButton = (ImageButton) bindings[12];
        ImageButton stickyButton = (ImageButton) bindings[11];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value used; hasPendingBindings stays true until
                // executeBindings zeroes it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every change notification is declined.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }
}
