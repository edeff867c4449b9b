/*
 * Declares the message input and send button of the chat box layout, looks up the voice and
 * attachment buttons by id on demand, and offers static factories that inflate or bind
 * chat_box_view through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.miko.engage.android.R;

/**
 * Chat box: the message input and the send button.
 */
public abstract class ChatBoxViewBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithCommitContent messageInput;

    @NonNull
    public final ImageButton sendButton;


    /**
     * The subclass decides how many local field slots it reserves.
     */
    protected ChatBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithCommitContent messageInput, ImageButton sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** The button that records a voice message. */
    @NonNull
    public ImageButton getVoiceButton() {
        // Searched in the root's view tree on each call instead of being held as a field; the
        // layout must contain startRecordingButton.
        return getRoot().findViewById(R.id.startRecordingButton);
    }

    /** The attachment buttons, folded away while a longer text is typed. */
    @NonNull
    public ExpandableImageButtonLayout getExpandButtonLayout() {
        // Same lookup on each call, for buttonLayout, which the layout must contain.
        return getRoot().findViewById(R.id.buttonLayout);
    }

    /**
     * With attachToRoot true the inflated layout is added to root; the binding returned is the one
     * the library maps to chat_box_view.
     */
    @NonNull
    public static ChatBoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChatBoxViewBinding>inflateInternal(inflater, R.layout.chat_box_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ChatBoxViewBinding>inflateInternal(inflater, R.layout.chat_box_view, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from chat_box_view; the cast assumes the library returns this type
     * for it.
     */
    public static ChatBoxViewBinding bind(@NonNull View view) {
        return (ChatBoxViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_box_view);
    }
}
