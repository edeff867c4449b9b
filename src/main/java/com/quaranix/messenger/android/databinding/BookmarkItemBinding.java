/*
 * Wraps the saved-item row layout, which exposes no views by ID, so the binding holds only the
 * root. The inflate overloads inflate the row and pass its root to bind, which checks it for null
 * and wraps it without any lookups.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Saved item row.
 */
public final class BookmarkItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private BookmarkItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bookmark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookmarkItemBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null from callers, so the check fails fast with the
        // parameter's name instead of building a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child is required, so any non-null view is accepted, whatever layout it came from.
        return new BookmarkItemBinding(rootView);
    }
}
