package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of an about screen switch row (layout about_screen_item_view_switch): a title, a subtitle
 * and the switch. The row has no variables.
 */
public abstract class ObservableReference extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final CompoundButton switchView;

    protected ObservableReference(Object bindingComponent, View root, TextView titleView, TextView subtitleView,
            CompoundButton switchView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.switchView = switchView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
