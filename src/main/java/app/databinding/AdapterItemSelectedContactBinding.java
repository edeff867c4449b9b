/*
 * Keeps references to the nested avatar binding and the name text view of the selected-contact
 * item layout, and creates instances through the data binding runtime by inflating that layout or
 * by binding a view already inflated from it.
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

public abstract class AdapterItemSelectedContactBinding extends ViewDataBinding {
  /**
   * Binding of the included avatar layout, through which that include's own views are reached.
   */
  public final ViewAvatarBinding avatarBinding;

  public final TextView nameText;

  public AdapterItemSelectedContactBinding(Object _bindingComponent, View _root,
      ViewAvatarBinding avatarBinding, TextView nameText) {
    // The base class reserves one observable local field slot for this binding.
    super(_bindingComponent, _root, 1);
    this.avatarBinding = avatarBinding;
    this.nameText = nameText;
  }

  public static AdapterItemSelectedContactBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds a view that was already inflated from this layout, using the default component.
    return (AdapterItemSelectedContactBinding) bind(null, view,
        R.layout.adapter_item_selected_contact);
  }

  public static AdapterItemSelectedContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates a new copy of the layout and returns its binding.
    return (AdapterItemSelectedContactBinding) inflateInternal(inflater,
        R.layout.adapter_item_selected_contact, root, attachToRoot, null);
  }
}
