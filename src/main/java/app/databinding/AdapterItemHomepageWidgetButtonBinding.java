/*
 * Keeps a reference to the single text view of the homepage widget button layout and creates
 * instances through the data binding runtime, either by inflating the layout or by binding a view
 * already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemHomepageWidgetButtonBinding extends ViewDataBinding {
  public final TextView buttonText;

  public AdapterItemHomepageWidgetButtonBinding(Object _bindingComponent, View _root,
      TextView buttonText) {
    // Zero observable local fields are reserved, so no data change in this layout schedules a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.buttonText = buttonText;
  }

  public static AdapterItemHomepageWidgetButtonBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view of this layout; the null component selects the default one.
    return (AdapterItemHomepageWidgetButtonBinding) bind(null, view,
        R.layout.adapter_item_homepage_widget_button);
  }

  public static AdapterItemHomepageWidgetButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates a new copy of the button layout, attached to root only when attachToRoot is true,
    // and returns its binding.
    return (AdapterItemHomepageWidgetButtonBinding) inflateInternal(inflater,
        R.layout.adapter_item_homepage_widget_button, root, attachToRoot, null);
  }
}
