/*
 * Binds the comment-replies layout: a RecyclerView and the InputBox, both required. Both inflate
 * overloads hand the root to bind, which looks up the list and then the input and throws with the
 * name of the first missing ID. getComments returns the same list as the recyclerView field.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.messenger.android.views.InputBox;
import com.quaranix.miko.engage.android.R;

/**
 * Replies to one comment and the reply input.
 */
public final class FragmentSubCommentsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final InputBox input;

    private FragmentSubCommentsBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull InputBox input) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only sizes the root's LayoutParams; attaching, when asked, is done by addView
        // below.
        View root = inflater.inflate(R.layout.fragment_sub_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubCommentsBinding bind(@NonNull View rootView) {
        int id;
        // If the list is missing, the input is never searched, so the message names recyclerView
        // even when both are absent.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.input;
            InputBox input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            return new FragmentSubCommentsBinding(rootView, recyclerView, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The list of the parent comment and its replies. */
    @NonNull
    public RecyclerView getComments() {
        // The same instance as the public recyclerView field, so callers may use either.
        return recyclerView;
    }
}
