/*
 * Abstract data binding for the custom message input box: it holds the message list, the
 * expandable button row, the input field and the send button, and its static inflate and bind pass
 * the view_custom_input_box layout to ViewDataBinding, which creates the concrete binding. It
 * declares no observed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout2;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.miko.engage.android.R;

public abstract class CustomInputBoxBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final ExpandableImageButtonLayout2 expandableLayout;

    @NonNull
    public final EditTextWithCommitContent messageInput;

    @NonNull
    public final ImageButton sendButton;

    public CustomInputBoxBinding(@Nullable final Object bindingComponent, @NonNull final View root,
                                 @NonNull final RecyclerView messageList_,
                                 @NonNull final ExpandableImageButtonLayout2 expandableLayout_,
                                 @NonNull final EditTextWithCommitContent messageInput_,
                                 @NonNull final ImageButton sendButton_) {
        // 0 local observed fields, so the base class sets aside no field-change listeners.
        super(bindingComponent, root, 0);
        this.messageList = messageList_;
        this.expandableLayout = expandableLayout_;
        this.messageInput = messageInput_;
        this.sendButton = sendButton_;
    }

    @NonNull
    public static CustomInputBoxBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root, final boolean attachToRoot) {
        // reads the shared data binder mapper
        final Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with a null binding component and casts the binding that data binding returns
        // for this layout.
        return (CustomInputBoxBinding) androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_custom_input_box, root, attachToRoot, null);
    }

    @NonNull
    public static CustomInputBoxBinding bind(@NonNull final View view) {
        // reads the shared data binder mapper
        final Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view must be the root of view_custom_input_box for the cast to hold.
        return (CustomInputBoxBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.view_custom_input_box);
    }
}
