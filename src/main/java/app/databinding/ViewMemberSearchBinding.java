/*
 * Holds the search input of a member search layout whose root is itself the toolbar. bind finds
 * the input below the root and casts the root to Toolbar, so the same object serves as both
 * rootView and searchToolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.miko.engage.android.R;

/**
 * View binding of view_member_search.xml, in the form the view-binding generator writes.
 */
public final class ViewMemberSearchBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    @NonNull
    public final EditText memberSearchInput;
    @NonNull
    public final Toolbar searchToolbar;

    private ViewMemberSearchBinding(@NonNull Toolbar rootView, @NonNull EditText memberSearchInput,
            @NonNull Toolbar searchToolbar) {
        this.rootView = rootView;
        this.memberSearchInput = memberSearchInput;
        this.searchToolbar = searchToolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the explicit addView below decides; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.view_member_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMemberSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.memberSearchInput;
            // Only the input is searched for, and the search looks among the root's descendants,
            // not the root.
            EditText memberSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (memberSearchInput == null) {
                break missingId;
            }
            // The root is expected to be a Toolbar, and a root of another type makes these casts
            // throw ClassCastException.
            Toolbar searchToolbar = (Toolbar) rootView;
            return new ViewMemberSearchBinding((Toolbar) rootView, memberSearchInput, searchToolbar);
        }
        // Reached only when memberSearchInput is missing, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
