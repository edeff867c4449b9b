package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of an about screen row (layout about_screen_item_view_content): a title, the value below it
 * and an icon. The row has no variables.
 */
public abstract class ObservableValue extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final ImageView imageSecond;

    protected ObservableValue(Object bindingComponent, View root, TextView titleView, TextView valueView,
            ImageView imageSecond) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
        this.imageSecond = imageSecond;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
