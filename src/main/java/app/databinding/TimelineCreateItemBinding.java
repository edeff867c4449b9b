/*
 * Declares the views of a timeline create-item card: the card, two image buttons, a title and an
 * included avatar binding. inflate and bind delegate to ViewDataBinding for the
 * adapter_item_timeline_create_item layout with no binding component, then cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.miko.engage.android.R;

public abstract class TimelineCreateItemBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final TextView titleText;
    /**
     * This is a nested binding for an included layout rather than a single view.
     */
    public final ViewAvatarBinding contentInclude;
    public androidx.lifecycle.LiveData mLifecycleOwner;

    public TimelineCreateItemBinding(Object bindingComponent, View root
        , CardView cardView, ImageButton firstButton, ImageButton secondButton, TextView titleText, ViewAvatarBinding contentInclude
        ) {
        // Reserves 2 local field slots for observed values.
        super(bindingComponent, root, 2);
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.contentInclude = contentInclude;
    }

    public static app.databinding.TimelineCreateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast throws if the binding returned for this layout is of another type.
        return (TimelineCreateItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_create_item, parent, attachToParent, null);
    }

    public static app.databinding.TimelineCreateItemBinding bind(View view) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Works on an already inflated view instead of creating one.
        return (TimelineCreateItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_create_item);
    }
}
