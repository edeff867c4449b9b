/*
 * Looks up the four child views of the member picker layout by id and holds them, together with
 * the root LinearLayout, for a fragment to use. inflate builds the layout without attaching it,
 * adds it to the parent when asked, then hands it to bind. bind either returns a binding with
 * every field filled or throws, so a caller never gets one with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.miko.engage.android.R;

import groupname.MemberSearchView;

/**
 * View binding of fragment_member_picker.xml, in the form the view-binding generator writes.
 */
public final class FragmentMemberPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RecyclerView contactsList;
    @NonNull
    public final MemberSearchView searchView;
    @NonNull
    public final RecyclerView selectedContactsList;

    private FragmentMemberPickerBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
            @NonNull RecyclerView contactsList, @NonNull MemberSearchView searchView,
            @NonNull RecyclerView selectedContactsList) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.contactsList = contactsList;
        this.searchView = searchView;
        this.selectedContactsList = selectedContactsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while still letting it use the parent's
        // layout parameters; when attaching is asked for, addView below does it.
        View root = inflater.inflate(R.layout.fragment_member_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemberPickerBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.contactsList;
            RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
            if (contactsList == null) {
                break missingId;
            }
            id = R.id.searchView;
            MemberSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.selectedContactsList;
            RecyclerView selectedContactsList = ViewBindings.findChildViewById(rootView, id);
            if (selectedContactsList == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentMemberPickerBinding((LinearLayout) rootView, confirmButton, contactsList,
                    searchView, selectedContactsList);
        }
        // Example: if searchView is absent, id still equals R.id.searchView, and the message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
