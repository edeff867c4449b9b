/*
 * Typed holder for the adapter_item_homepage_widget_teaser_slide layout. It keeps the slide's
 * thumbnail, badge, title and container, and it exposes the container under a second name. bind
 * wraps an existing tree and inflate creates a new one; the class has no state beyond these view
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemHomepageWidgetTeaserSlideBinding extends ViewDataBinding {

    public final AppCompatImageView thumbnail;
    public final ConstraintLayout slideContainer;
    /** The root layout under the name the implementation reads; the same view as slideContainer. */
    public final ConstraintLayout teaserSlideLayout;
    public final AppCompatImageView slideBadge;
    public final TextView slideTitle;

    /**
     * Arguments come in layout order. thumbnail and slideBadge are both AppCompatImageView, so
     * passing them in swapped order still compiles but shows each image in the other's place.
     */
    public AdapterItemHomepageWidgetTeaserSlideBinding(Object bindingComponent, View root, AppCompatImageView thumbnail, ConstraintLayout slideContainer, AppCompatImageView slideBadge, TextView slideTitle) {
        // No observable slots are reserved, so the slide's views change only when code sets them
        // directly.
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.slideContainer = slideContainer;
        this.teaserSlideLayout = slideContainer;
        this.slideBadge = slideBadge;
        this.slideTitle = slideTitle;
    }

    /**
     * Wraps a tree already inflated from adapter_item_homepage_widget_teaser_slide; the cast
     * expects the mapper to return this type for that layout id.
     */
    public static AdapterItemHomepageWidgetTeaserSlideBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemHomepageWidgetTeaserSlideBinding) ViewDataBinding.bind(null, root, R.layout.adapter_item_homepage_widget_teaser_slide);
    }

    /**
     * Inflates adapter_item_homepage_widget_teaser_slide, attaching to parent only when
     * attachToParent is true, and returns its binding.
     */
    public static AdapterItemHomepageWidgetTeaserSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemHomepageWidgetTeaserSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_teaser_slide, parent, attachToParent, null);
    }
}
