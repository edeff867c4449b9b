/*
 * Holds the views of a news item body and creates them from the news content layout, either by
 * inflating it or by attaching to a view already inflated from it. Both inflate methods and bind
 * use the default binding component, and each returned object is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Body of a news item: picture, title, teaser, sender with avatar and date.
 */
public abstract class ContentIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView senderName;

    @NonNull
    public final TextView teaser;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout newsSenderLayout;

    @NonNull
    public final ImageView pageAvatarImage;

    @NonNull
    public final TextView pageAvatarReplacementInitial;


    protected ContentIncludeBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView image, TextView senderName, TextView teaser, TextView date, TextView title, ConstraintLayout newsSenderLayout, ImageView pageAvatarImage, TextView pageAvatarReplacementInitial) {
        // Zero local fields: nothing here is observed, so no data change can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.image = image;
        this.senderName = senderName;
        this.teaser = teaser;
        this.date = date;
        this.title = title;
        this.newsSenderLayout = newsSenderLayout;
        this.pageAvatarImage = pageAvatarImage;
        this.pageAvatarReplacementInitial = pageAvatarReplacementInitial;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ContentIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root, when given, supplies layout parameters for the inflated view even if attachToRoot
        // is false; with true the view is also added to it.
        return ViewDataBinding.<ContentIncludeBinding>inflateInternal(inflater, R.layout.adapter_item_news_content, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must add
        // the root view itself.
        return ViewDataBinding.<ContentIncludeBinding>inflateInternal(inflater, R.layout.adapter_item_news_content, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ContentIncludeBinding bind(@NonNull View view) {
        // The view must be the root of the news content layout; for a view from another layout,
        // the cast or the lookup before it fails.
        return (ContentIncludeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_news_content);
    }
}
