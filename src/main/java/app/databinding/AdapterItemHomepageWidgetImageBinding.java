/*
 * Binds an image widget item on the homepage: a card holding an image and a second image view
 * layered over it. Instances come from bind over an existing view or from inflate, both through
 * the data binding runtime keyed on the layout id. The class stores the three views and observes
 * nothing, so images are set on them directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemHomepageWidgetImageBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView image;
    public final AppCompatImageView imageOverlay;

    public AdapterItemHomepageWidgetImageBinding(Object bindingComponent, View view, CardView card2, AppCompatImageView image2, AppCompatImageView imageOverlay2) {
        // Zero observed local fields, so no data change ever marks this binding dirty.
        super(bindingComponent, view, 0);
        this.card = card2;
        this.image = image2;
        this.imageOverlay = imageOverlay2;
    }

    public static AdapterItemHomepageWidgetImageBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (AdapterItemHomepageWidgetImageBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_image);
    }

    public static AdapterItemHomepageWidgetImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (AdapterItemHomepageWidgetImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget_image, viewGroup, z, null);
    }
}
