/*
 * Abstract data binding for a media widget item in the timeline. It holds the item's header,
 * titles, time text, image views, list and media container. inflate and bind pass the
 * adapter_item_widget_media layout to ViewDataBinding. textView is a second name for the time text
 * view. The layout takes no variables, and the base class sets aside one observed field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.views.ImageGroupView;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class TimelineMediaBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final ImageGroupView imageGroupView;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final TextView timeText;

    public androidx.lifecycle.LiveData mLifecycleOwner;

    /** The bound text that textView shows. */
    @Nullable
    protected androidx.lifecycle.LiveData text;

    /** The text view under the name the implementation reads; the same view as timeText. */
    @NonNull
    public final TextView textView;

    public TimelineMediaBindingBase(@Nullable final Object bindingComponent, @NonNull final View root,
                                    @NonNull final MaterialTextView headerText_,
                                    @NonNull final ImageGroupView imageGroupView_,
                                    @NonNull final MaterialTextView subtitleText_, @NonNull final ImageView imageView_,
                                    @NonNull final RecyclerView recyclerView_,
                                    @NonNull final FrameLayout mediaContainer_,
                                    @NonNull final MaterialTextView titleText_, @NonNull final TextView timeText_) {
        // 1 local observed field is set aside in the base class.
        super(bindingComponent, root, 1);
        this.headerText = headerText_;
        this.imageGroupView = imageGroupView_;
        this.subtitleText = subtitleText_;
        this.imageView = imageView_;
        this.recyclerView = recyclerView_;
        this.mediaContainer = mediaContainer_;
        this.titleText = titleText_;
        this.timeText = timeText_;
        // Same object as timeText, so text set through either field shows in the one view.
        this.textView = timeText_;
    }

    @NonNull
    public static TimelineMediaBindingBase inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root, final boolean attachToRoot) {
        // reads the shared data binder mapper
        final Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Null binding component; the binding returned for the layout is cast to this type.
        return (TimelineMediaBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_media,
                                                                    root, attachToRoot, null);
    }

    @NonNull
    public static TimelineMediaBindingBase bind(@NonNull final View view) {
        // reads the shared data binder mapper
        final Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view must be the root of adapter_item_widget_media for the cast to hold.
        return (TimelineMediaBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_media);
    }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable is reported as not handled.
        return false;
    }
}
