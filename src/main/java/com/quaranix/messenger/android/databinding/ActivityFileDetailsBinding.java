/*
 * Data-binding class for the file-details layout, which declares no variables: it only exposes the
 * container frame and tracks whether a rebind is pending. The public constructor maps the layout's
 * tagged views into a two-slot array, keeps slot 1 as the container and slot 0 as the root
 * coordinator, registers itself on the root and marks itself dirty. executeBindings has nothing to
 * bind and only clears the dirty flag, so hasPendingBindings turns false once the scheduled rebind
 * has run.
 */
package com.quaranix.messenger.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * File details: toolbar, file content and the comments sheet.
 */
public class ActivityFileDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the container's ID to slot 1 of the array that mapBindings fills; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    @NonNull
    public final FrameLayout container;

    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll lowers it to 1 and executeBindings to 0, and any
     * nonzero value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityFileDetailsBinding(@NonNull View root) {
        // The 2 is the array size: the root plus the one view with an ID, with no included
        // layouts.
        this(root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFileDetailsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.container = (FrameLayout) bindings[1];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that the layout processing put on the root, after mapBindings has used it
        // to place the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is read and written only under this object's lock, here, in
            // hasPendingBindings and in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to copy into the views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFileDetailsBinding>inflateInternal(inflater, R.layout.activity_file_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityFileDetailsBinding>inflateInternal(inflater, R.layout.activity_file_details, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFileDetailsBinding bind(@NonNull View view) {
        // The cast holds when the default component maps this layout ID to this class.
        return (ActivityFileDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_file_details);
    }
}
