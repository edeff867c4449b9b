/*
 * Binds a feedback card list item that holds a single image view. bind attaches to a view already
 * inflated from the card layout and inflate creates one; the data binding runtime resolves the
 * concrete binding from the layout id, and the class observes no data of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemFeedbackCardBinding extends ViewDataBinding {
    public final ImageView image;

    public AdapterItemFeedbackCardBinding(Object bindingComponent, View view, ImageView image2) {
        super(bindingComponent, view, 0);
        this.image = image2;
    }

    public static AdapterItemFeedbackCardBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (AdapterItemFeedbackCardBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_feedback_card);
    }

    public static AdapterItemFeedbackCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The trailing null leaves the binding without a component, the same as bind does.
        return (AdapterItemFeedbackCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_feedback_card, viewGroup, z, null);
    }
}
