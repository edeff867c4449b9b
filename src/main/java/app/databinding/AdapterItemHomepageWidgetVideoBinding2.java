/*
 * Binds a homepage video widget card, holding the card, title text, thumbnail image and duration
 * text of the adapter_item_homepage_widget_video layout. The constructor only stores these views
 * and hands the root and component to ViewDataBinding with no observed fields. inflate and bind
 * are the entry points: they create the layout or attach to an inflated one, and return the
 * binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemHomepageWidgetVideoBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final AppCompatImageView thumbnailView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameters come in the order card, title, thumbnail, duration, which differs from the
     * field order. Each argument is assigned to the field with the same name.
     */
    public AdapterItemHomepageWidgetVideoBinding2(Object _bindingComponent, View _root,
                                                  @NonNull CardView cardView,
                                                  @NonNull TextView titleView,
                                                  @NonNull AppCompatImageView thumbnailView,
                                                  @NonNull TextView durationView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.durationView = durationView;
    }

    @NonNull
    public static AdapterItemHomepageWidgetVideoBinding2 inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (AdapterItemHomepageWidgetVideoBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_homepage_widget_video, root, attachToRoot, null);
    }

    @NonNull
    public static AdapterItemHomepageWidgetVideoBinding2 bind(@NonNull View view) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // bind suits views that were inflated elsewhere, such as by a plain LayoutInflater, and
        // returns the binding for this layout id.
        return (AdapterItemHomepageWidgetVideoBinding2) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_video);
    }
}
