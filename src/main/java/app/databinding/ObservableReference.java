package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an about screen switch row: a title, a subtitle and the switch. The row has no
 * variables.
 */
public final class ObservableReference extends ViewDataBinding {
    public final TextView titleView;

    public final TextView subtitleView;

    public final CompoundButton switchView;

    public ObservableReference(Object bindingComponent, View root, TextView titleView, TextView subtitleView,
            CompoundButton switchView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.switchView = switchView;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
