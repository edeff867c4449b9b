/*
 * Holds direct references to the channel details screen's toolbar, its title and description text
 * views, and its list. Instances are made either over an already inflated view (bind) or by
 * inflating the layout (inflate). Both paths hand the layout id to the data binding runtime, which
 * builds the concrete binding; this abstract class only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public abstract class ActivityChannelDetailsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView title;
    public final TextView description;
    public final RecyclerView recyclerView;

    public ActivityChannelDetailsBinding(Object bindingComponent, View view, Toolbar toolbar2, TextView title2, TextView description2, RecyclerView recyclerView2) {
        // A local field count of 0: nothing here is observed, so no change callbacks reach this
        // binding and the views change only when code sets them.
        super(bindingComponent, view, 0);
        this.toolbar = toolbar2;
        this.title = title2;
        this.description = description2;
        this.recyclerView = recyclerView2;
    }

    public static ActivityChannelDetailsBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActivityChannelDetailsBinding) ViewDataBinding.bind(null, view, R.layout.activity_channel_details);
    }

    public static ActivityChannelDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActivityChannelDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_channel_details, viewGroup, z, null);
    }
}
