/*
 * Extends the chat box binding with the voice-recording and attachment views of the message input,
 * and inflates or binds the chat_box_view layout through the default binding component. The
 * constructor passes the text field and send button up to the parent class and keeps the rest
 * itself. The text field is therefore reachable both as messageInputView and through getInputText.
 * The attachment list has no field, so getUploadList looks it up on the root view on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.ChatBoxViewBinding;
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;
import com.quaranix.miko.engage.android.R;

/**
 * Message input: the text field, send button and the voice recording controls.
 */
public abstract class ViewMessageInputBindingBase extends ChatBoxViewBinding {
    @NonNull
    public final ImageButton blinkingMicrophone;

    @NonNull
    public final ExpandableImageButtonLayout buttonLayout;

    @NonNull
    public final TextView cancelRecordingButton;

    @NonNull
    public final ImageButton lockButton;

    @NonNull
    public final EditTextWithCommitContent messageInputView;

    @NonNull
    public final LinearLayout recordingIndicator;

    @NonNull
    public final Chronometer recordingTimeCounter;

    @NonNull
    public final ImageButton sendRecordingButton;

    @NonNull
    public final ImageButton startRecordingButton;


    protected ViewMessageInputBindingBase(Object _bindingComponent, View _root, ImageButton blinkingMicrophone, ExpandableImageButtonLayout buttonLayout, TextView cancelRecordingButton, ImageButton lockButton, EditTextWithCommitContent messageInputView, LinearLayout recordingIndicator, Chronometer recordingTimeCounter, ImageButton sendButton, ImageButton sendRecordingButton, ImageButton startRecordingButton) {
        // The send button is passed only to the parent constructor, and this class keeps no field
        // of its own for it; the 0 means there are no observable local fields.
        super(_bindingComponent, _root, 0, messageInputView, sendButton);
        this.blinkingMicrophone = blinkingMicrophone;
        this.buttonLayout = buttonLayout;
        this.cancelRecordingButton = cancelRecordingButton;
        this.lockButton = lockButton;
        // The same object passed to super above, kept here under its own name.
        this.messageInputView = messageInputView;
        this.recordingIndicator = recordingIndicator;
        this.recordingTimeCounter = recordingTimeCounter;
        this.sendRecordingButton = sendRecordingButton;
        this.startRecordingButton = startRecordingButton;
    }

    @NonNull
    public static ViewMessageInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates chat_box_view under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ViewMessageInputBindingBase>inflateInternal(inflater, R.layout.chat_box_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMessageInputBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no root and no attaching.
        return ViewDataBinding.<ViewMessageInputBindingBase>inflateInternal(inflater, R.layout.chat_box_view, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewMessageInputBindingBase bind(@NonNull View view) {
        // Works on a view already inflated from chat_box_view and casts the result of the
        // library's bind to this class.
        return (ViewMessageInputBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_box_view);
    }

    /**
     * The text field of the message, under the name the comment screens use.
     */
    @NonNull
    public final EditTextWithCommitContent getInputText() {
        return messageInputView;
    }

    /**
     * The list of the attachments picked for the message.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView getUploadList() {
        // Not cached: each call searches the tree from the root for R.id.uploadList.
        return getRoot().findViewById(R.id.uploadList);
    }
}
