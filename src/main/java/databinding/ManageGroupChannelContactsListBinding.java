/*
 * View binding for manage_group_channel_contacts_list, whose LinearLayout root holds two
 * RecyclerViews and an included search toolbar. bind looks the children up in a fixed order:
 * contacts list, search toolbar, selected list. It binds the toolbar's view with
 * ViewMemberSearchBinding.bind and builds the binding only when all three are found. There is no
 * inflate method, so callers pass a view that is already inflated, as the base fragment binding
 * does with its included layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ViewMemberSearchBinding;
import com.quaranix.miko.engage.android.R;

/**
 * View binding of manage_group_channel_contacts_list.xml, in the form the view-binding generator
 * writes.
 */
public final class ManageGroupChannelContactsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView contactsList;
    @NonNull
    public final ViewMemberSearchBinding searchToolbarLayout;
    @NonNull
    public final RecyclerView selectedContactsList;

    private ManageGroupChannelContactsListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView contactsList, @NonNull ViewMemberSearchBinding searchToolbarLayout,
            @NonNull RecyclerView selectedContactsList) {
        this.rootView = rootView;
        this.contactsList = contactsList;
        this.searchToolbarLayout = searchToolbarLayout;
        this.selectedContactsList = selectedContactsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageGroupChannelContactsListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id at the first missing view; with
        // the toolbar absent, the message names searchToolbarLayout and selectedContactsList is
        // never searched.
        missingId: {
            id = R.id.contactsList;
            RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
            if (contactsList == null) {
                break missingId;
            }
            id = R.id.searchToolbarLayout;
            View searchToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbarLayout == null) {
                break missingId;
            }
            // The toolbar is bound before the last lookup, so an exception from its own bind comes
            // before selectedContactsList is checked.
            ViewMemberSearchBinding binding_searchToolbarLayout = ViewMemberSearchBinding.bind(searchToolbarLayout);
            id = R.id.selectedContactsList;
            RecyclerView selectedContactsList = ViewBindings.findChildViewById(rootView, id);
            if (selectedContactsList == null) {
                break missingId;
            }
            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ManageGroupChannelContactsListBinding((LinearLayout) rootView, contactsList,
                    binding_searchToolbarLayout, selectedContactsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
