/*
 * Abstract binding that holds one UnreadCountView supplied by a subclass, with no variables and no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.quaranix.messenger.android.views.UnreadCountView;

/**
 * Button that scrolls to the first unread message, with the unread count.
 */
public abstract class UnreadCountBindingBase extends ViewDataBinding {
    @NonNull
    public final UnreadCountView unreadCountView;


    protected UnreadCountBindingBase(Object _bindingComponent, View _root, UnreadCountView unreadCountView) {
        // Count 0 means no observable field can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.unreadCountView = unreadCountView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
