/*
 * View binding for the settings_item layout, with no data binding. inflate builds the tree, then
 * bind looks up the two TextViews by id. If one is not found, bind throws a NullPointerException
 * naming the first missing id. Only the root and the two found views are kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Settings row: primary and secondary text.
 */
public final class SettingsItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    private SettingsItemBinding(@NonNull View rootView, @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView) {
        this.rootView = rootView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand afterwards, so both paths end in the same
        // bind call. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error while id still
        // holds the id being searched.
        missingId: {
            id = R.id.primaryTextView;
            TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (primaryTextView == null) {
                break missingId;
            }

            id = R.id.secondaryTextView;
            TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTextView == null) {
                break missingId;
            }

            return new SettingsItemBinding(rootView, primaryTextView, secondaryTextView);
        }
        // Example: if primaryTextView is found but secondaryTextView is not, id was last set to
        // R.id.secondaryTextView, and getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
