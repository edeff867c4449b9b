/*
 * Binds a timeline story post that shows read-confirmation state through three containers, each
 * holding an included layout: confirmed, to-be-confirmed and confirmed-dark. The constructor maps
 * thirteen slots, passes the typed views to the base class, registers each included binding, tags
 * the root and marks it dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the three nested bindings so that they rebind together with this
 * one. No observable fields or variables are bound here, so the dirty flag only marks a pending
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.quaranix.messenger.android.views.StoryHeaderView;
import com.quaranix.miko.engage.android.R;

public final class StoryReadConfirmationBinding extends ViewTimelineStoryPostBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    /**
     * These three fields are read from slots 4, 5 and 6, where the static include table places the
     * included bindings.
     */
    public final ConfirmedStoryBinding confirmedBinding;
    public final ViewStoryToBeConfirmedBinding toBeConfirmedBinding;
    public final ViewStoryConfirmedDarkBinding confirmedDarkBinding;

    public StoryReadConfirmationBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, includedLayouts, viewIds));
    }

    private StoryReadConfirmationBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Slots 1 to 3 are the include containers and slots 7 to 12 the id-only views; the base
        // receives them in its own parameter order, starting with the button from slot 12.
        super(null, root, (AppCompatButton) bindings[12], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[11], (ComposeView) bindings[10], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (StoryHeaderView) bindings[8], (ConstraintLayout) bindings[9]);
        // Clears the tags that mapBindings matched on these containers and the root.
        this.confirmedDarkContainer.setTag((Object) null);
        this.confirmedContainer.setTag((Object) null);
        this.toBeConfirmedContainer.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.confirmedBinding = (ConfirmedStoryBinding) bindings[4];
        // A missing include leaves the slot null; only non-null bindings are registered as
        // contained.
        if (this.confirmedBinding != null) {
            setContainedBinding(this.confirmedBinding);
        }

        this.toBeConfirmedBinding = (ViewStoryToBeConfirmedBinding) bindings[5];
        if (this.toBeConfirmedBinding != null) {
            setContainedBinding(this.toBeConfirmedBinding);
        }

        this.confirmedDarkBinding = (ViewStoryConfirmedDarkBinding) bindings[6];
        if (this.confirmedDarkBinding != null) {
            setContainedBinding(this.confirmedDarkBinding);
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Marks each nested binding dirty too, so the next rebind refreshes the included layouts
        // as well as this one.
        this.confirmedBinding.invalidateAll();
        this.toBeConfirmedBinding.invalidateAll();
        this.confirmedDarkBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checks the nested bindings in order (confirmed, to-be-confirmed, dark) and stops at the
        // first one with pending work.
        if (this.confirmedBinding.hasPendingBindings()) {
            return true;
        } else if (this.toBeConfirmedBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.confirmedDarkBinding.hasPendingBindings();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Giving each include the same owner lets any LiveData bound inside them be observed under
        // the parent's lifecycle.
        this.confirmedBinding.setLifecycleOwner(lifecycleOwner);
        this.toBeConfirmedBinding.setLifecycleOwner(lifecycleOwner);
        this.confirmedDarkBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs each include's pending bindings after this binding's own flag has been cleared.
        executeBindingsOn(this.confirmedBinding);
        executeBindingsOn(this.toBeConfirmedBinding);
        executeBindingsOn(this.confirmedDarkBinding);
    }
    static {
        includedLayouts = new IncludedLayouts(13);
        String[] includeNames = new String[]{"view_story_confirmed"};
        // The container at slot 1 holds view_story_confirmed, bound into slot 4; likewise, slot 2
        // maps to slot 5 and slot 3 to slot 6.
        includedLayouts.setIncludes(1, includeNames, new int[]{4}, new int[]{R.layout.view_story_confirmed});
        includeNames = new String[]{"view_story_to_be_confirmed"};
        includedLayouts.setIncludes(2, includeNames, new int[]{5}, new int[]{R.layout.view_story_to_be_confirmed});
        includeNames = new String[]{"view_story_confirmed_dark"};
        includedLayouts.setIncludes(3, includeNames, new int[]{6}, new int[]{R.layout.view_story_confirmed_dark});
        viewIds = new SparseIntArray();
        // Id-only views take slots 7 to 12, after the root, the three containers and the three
        // include bindings.
        viewIds.put(R.id.clReadConfirmation, 7);
        viewIds.put(R.id.storyHeader, 8);
        viewIds.put(R.id.timeLineItemDataLayout, 9);
        viewIds.put(R.id.contentBlocks, 10);
        viewIds.put(R.id.clReadConfirmationStatus, 11);
        viewIds.put(R.id.btnReadConfirmation, 12);
    }
}
