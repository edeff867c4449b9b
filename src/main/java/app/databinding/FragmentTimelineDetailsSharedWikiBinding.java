/*
 * Binds a timeline details fragment whose content is an included shared-wiki layout. mapBindings
 * builds the included binding from INCLUDES into slot 1, and the constructor makes it a contained
 * binding. Every lifecycle step is passed on to it: invalidateAll and executeBindings act on both
 * bindings, and hasPendingBindings is true when either has work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.miko.engage.android.R;

public final class FragmentTimelineDetailsSharedWikiBinding extends TimelineSharedWikiBindingBase {

    /**
     * Two slots: 0 is the root ConstraintLayout and 1 the included shared-wiki binding;
     * setIncludes places the include under index 0, the root.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

    static {
        INCLUDES.setIncludes(0, new String[]{"view_timeline_shared_wiki"}, new int[]{1},
                   new int[]{R.layout.view_timeline_shared_wiki});
    }

    public long dirtyFlags = -1L;

    public FragmentTimelineDetailsSharedWikiBinding(@NonNull final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, INCLUDES, null));
    }

    private FragmentTimelineDetailsSharedWikiBinding(final View root, final Object[] bindings) {
        super(null, root,
              (ViewTimelineSharedWikiBinding) bindings[1]);

        final ConstraintLayout rootView_ = (ConstraintLayout) bindings[0];

        rootView_.setTag(null);
        // links the included shared wiki binding back to this binding
        final androidx.databinding.ViewDataBinding includedSharedWiki = this.sharedWiki;
        if (includedSharedWiki != null) {
            // Makes this binding the container of the included one, so its rebind requests are
            // routed through here.
            setContainedBinding(includedSharedWiki);
        }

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
        // Checked after this binding's own flags, so an included binding with pending work makes
        // this binding pending too.
        if (this.sharedWiki.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSharedWiki((ViewTimelineSharedWikiBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Example: from 2 after invalidateAll, a change ORs in 1 to give 3, and executeBindings clears
     * it to 0.
     */
    private boolean onChangeSharedWiki(final ViewTimelineSharedWikiBinding object, final int fieldId) {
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
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(sharedWiki);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 stays distinct from the 1 that onChangeSharedWiki ORs in.
            dirtyFlags = 2L;
        }
        // Invalidates the included binding before the rebind is requested, so both are dirty when
        // it runs.
        sharedWiki.invalidateAll();
        requestRebind();
    }
}
