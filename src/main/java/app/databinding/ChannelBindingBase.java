/*
 * Declares the views of the chat screen layout for a data binding subclass to assign: the toolbar
 * and its texts, empty and loading states, the message and upload lists, the unread scroll view
 * and the chat box. It registers no observed fields and accepts no variables, so all content
 * reaches these views from outside the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.LoadingIndicator;
import com.quaranix.messenger.android.views.ScrollToUnreadMessageView;

/**
 * Chat screen: toolbar with title and subtitle, the message list, uploads and the chat box.
 */
public abstract class ChannelBindingBase extends ViewDataBinding {
    /**
     * attachmentUploadsRecyclerView and messageListView are separate RecyclerViews; each needs its
     * own adapter and layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView attachmentUploadsRecyclerView;

    @NonNull
    public final TextView channelToolbarSubtitle;

    @NonNull
    public final TextView channelToolbarTitle;

    @NonNull
    public final ChatBoxView chatBox;

    @NonNull
    public final TextView emptyStateView;

    @NonNull
    public final LoadingIndicator loadingIndicator;

    @NonNull
    public final TextView loadingStateView;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final ScrollToUnreadMessageView scrollToUnreadCountView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout toolbarContent;


    /**
     * Each view arrives from the subclass already found in the inflated layout; all are annotated
     * non-null.
     */
    protected ChannelBindingBase(Object _bindingComponent, View _root, RecyclerView attachmentUploadsRecyclerView, TextView channelToolbarSubtitle, TextView channelToolbarTitle, ChatBoxView chatBox, TextView emptyStateView, LoadingIndicator loadingIndicator, TextView loadingStateView, RecyclerView messageListView, ScrollToUnreadMessageView scrollToUnreadCountView, Toolbar toolbar, ConstraintLayout toolbarContent) {
        // Local field count 0, so no observable can be registered with this binding.
        super(_bindingComponent, _root, 0);
        this.attachmentUploadsRecyclerView = attachmentUploadsRecyclerView;
        this.channelToolbarSubtitle = channelToolbarSubtitle;
        this.channelToolbarTitle = channelToolbarTitle;
        this.chatBox = chatBox;
        this.emptyStateView = emptyStateView;
        this.loadingIndicator = loadingIndicator;
        this.loadingStateView = loadingStateView;
        this.messageListView = messageListView;
        this.scrollToUnreadCountView = scrollToUnreadCountView;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
    }

    /**
     * Returns false for every id, so a variable set through the library is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
