/*
 * Wraps a text message layout whose root view is itself the message text view, so root and
 * messageText refer to the same MaterialTextView. inflate creates the view and hands it to bind,
 * which checks it for null and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class MessagingTextBinding implements ViewBinding {

    public final MaterialTextView root;
    public final MaterialTextView messageText;

    public MessagingTextBinding(MaterialTextView root, MaterialTextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static MessagingTextBinding bind(View v) {
        if (v == null) {
            // Without this check a null view would pass the cast and yield a binding with null
            // fields.
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the view is not a MaterialTextView.
        MaterialTextView textView = (MaterialTextView) v;
        return new MessagingTextBinding(textView, textView);
    }

    /**
     * Inflates the layout and, when attachToRoot is true, adds it to the given parent.
     */
    public static MessagingTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still uses the parent to build layout parameters.
        // Adding the view to the parent is done separately below.
        View view = inflater.inflate(R.layout.messaging_text_message_view, root, false);
        if (attachToRoot) {
            // root must not be null when attachToRoot is true.
            root.addView(view);
        }
        return bind(view);
    }
}
