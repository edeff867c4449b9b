/*
 * Combines two included layouts, a shared wiki block and social components, inside a FlexboxLayout
 * and forwards every binding operation to them. The layout has no expressions of its own. Its own
 * work is tracking whether either child changed, and invalidating, checking and executing both
 * children together. The constructor maps four slots, clears the tags, links both children and
 * then invalidates.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewTimelineWikiAndSocialBinding extends ViewTimelineWikiAndSocialBindingBase {

    /**
     * Slot 1, the FlexboxLayout, holds the two includes, whose bindings land in slots 2 and 3;
     * slot 0 is the root ConstraintLayout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    static {
        sIncludes.setIncludes(1, new String[]{"view_timeline_shared_wiki", "view_timeline_social_components"}, new int[]{2, 3}, new int[]{com.quaranix.miko.engage.android.R.layout.view_timeline_shared_wiki, com.quaranix.miko.engage.android.R.layout.view_timeline_social_components});
    }

    /**
     * Bit 0x1 marks a wiki change, 0x2 a social change and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ViewTimelineWikiAndSocialBinding(@NonNull View view) {
        this(null, view, mapBindings(null, view, 4, sIncludes, null));
    }

    private ViewTimelineWikiAndSocialBinding(Object _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ViewTimelineSharedWikiBinding) bindings[2] , (ViewTimelineSocialComponentsBinding) bindings[3] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FlexboxLayout) bindings[1]).setTag(null);
        // invalidateAll runs after linking, so the children it invalidates already report to this
        // binding.
        linkSubBindings(_root);
        invalidateAll();
    }

    private void linkSubBindings(View _root) {
        ViewDataBinding binding;
        binding = this.sharedWiki;
        if(binding != null) {
            setContainedBinding(binding);
        }
        binding = this.socialComponents;
        if(binding != null) {
            setContainedBinding(binding);
        }
        _root.setTag(R.id.dataBinding, this);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children execute after the flags are cleared, wiki first and then social. Each
        // child's own dirty state decides what it rewrites.
        executeBindingsOn(sharedWiki);
        executeBindingsOn(socialComponents);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child keeps this binding pending even when its own flags are
        // zero.
        if (sharedWiki.hasPendingBindings()) {
            return true;
        }
        if (socialComponents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 4 replaces any child bits. executeBindings does not check which bit is
                // set, so the value only matters for being nonzero.
                mDirtyFlags = 4;
        }
        sharedWiki.invalidateAll();
        socialComponents.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the wiki child and 1 is the social child. A fieldId of 0 sets the
        // matching bit and returns true; any other value returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedWiki((ViewTimelineSharedWikiBinding) object, fieldId);
            case 1 :
                return onChangeSocialComponents((ViewTimelineSocialComponentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedWiki(ViewTimelineSharedWikiBinding sharedWiki, int fieldId) {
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
    private boolean onChangeSocialComponents(ViewTimelineSocialComponentsBinding socialComponents, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
