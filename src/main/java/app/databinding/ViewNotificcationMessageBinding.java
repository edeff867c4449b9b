/*
 * Holds the one text view of a chat system-message layout through view binding, with no data
 * binding or rebinding. inflate builds the layout and passes it to bind, which finds messageText
 * below the root or throws an exception naming the missing id.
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
 * System message line in a chat.
 */
public final class ViewNotificcationMessageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView messageText;

    private ViewNotificcationMessageBinding(@NonNull View rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotificcationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotificcationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.view_notificcation_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotificcationMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.messageText;
            // The lookup covers only the views under rootView, not rootView itself.
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new ViewNotificcationMessageBinding(rootView, messageText);
        }
        // Only messageText is looked up, so id here is always R.id.messageText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
