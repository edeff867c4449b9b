/*
 * Extends FileDetailsBinding, which receives the input box, with the social row, comment list and
 * an overlay view of the fragment_comments layout; static factories inflate or bind that layout
 * through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.messenger.android.views.InputBox;
import com.quaranix.messenger.android.views.SocialComponents2;
import com.quaranix.miko.engage.android.R;
import databinding.FileDetailsBinding;

/**
 * Comments panel: the social row, the comment list and the scroll to top overlay.
 */
public abstract class CommentsBinding extends FileDetailsBinding {
    @NonNull
    public final SocialComponents2 socialComponents;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View scrollToBottomOverlay;


    protected CommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, InputBox inputBox, SocialComponents2 socialComponents, RecyclerView recyclerView, View scrollToBottomOverlay) {
        // inputBox and the local field count go to FileDetailsBinding's constructor; the three
        // views of this layer are kept here.
        super(_bindingComponent, _root, _localFieldCount, inputBox);
        this.socialComponents = socialComponents;
        this.recyclerView = recyclerView;
        this.scrollToBottomOverlay = scrollToBottomOverlay;
    }

    /**
     * Adds the inflated layout to root only when attachToRoot is true.
     */
    @NonNull
    public static CommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller attaches the returned root.
     */
    @NonNull
    public static CommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_comments and the library returns this
     * type for it.
     */
    public static CommentsBinding bind(@NonNull View view) {
        return (CommentsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comments);
    }
}
