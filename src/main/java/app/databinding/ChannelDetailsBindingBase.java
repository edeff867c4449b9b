/*
 * Declares the views of the group channel details layout and a bindable ChannelDetailsViewModel
 * variable. Setting the view model, directly or through setVariable, stores it, notifies observers
 * of the viewModel property and schedules a rebind, where a subclass can apply it to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.miko.engage.android.BR;

/**
 * Group channel details: the name input, the member list and the action button.
 */
public abstract class ChannelDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView inputTextView;

    @NonNull
    public final TextView membersHeader;

    @NonNull
    public final RecyclerView membersList;

    @NonNull
    public final TextInputEditText channelNameInput;

    @NonNull
    public final TextInputLayout textInputLayout;


    /**
     * Assigning the field directly skips the notification and the rebind that setViewModel
     * performs.
     */
    @Bindable
    public ChannelDetailsViewModel viewModel;

    public void setViewModel(@Nullable ChannelDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        // Notifies listeners of BR.viewModel first, then requestRebind schedules executeBindings
        // to apply the new value.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Null until a view model is set.
     */
    @Nullable
    public ChannelDetailsViewModel getViewModel() {
        return viewModel;
    }

    protected ChannelDetailsBindingBase(Object _bindingComponent, View _root, FloatingActionButton actionButton, ConstraintLayout rootLayout, TextView inputTextView, TextView membersHeader, RecyclerView membersList, TextInputEditText channelNameInput, TextInputLayout textInputLayout) {
        // Reserves two local field slots for observables a subclass may register.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.inputTextView = inputTextView;
        this.membersHeader = membersHeader;
        this.membersList = membersList;
        this.channelNameInput = channelNameInput;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; the cast throws ClassCastException for an object of
        // another type, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChannelDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
