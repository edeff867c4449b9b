/*
 * Keeps references to the title text view and the contact list of the call-contact bottom sheet
 * layout, and creates instances through the data binding runtime, either by inflating the layout
 * or by binding a view already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public abstract class BottomSheetCallContactBinding extends ViewDataBinding {
  public final RecyclerView contactList;

  public final TextView titleText;

  public BottomSheetCallContactBinding(Object _bindingComponent, View _root,
      TextView titleText, RecyclerView contactList) {
    // No observable local fields are reserved, so the sheet's list and title are filled from code,
    // not by rebinding.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contactList = contactList;
  }

  public static BottomSheetCallContactBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds an existing view of this layout; the null component selects the default one.
    return (BottomSheetCallContactBinding) bind(null, view, R.layout.bottom_sheet_call_contact);
  }

  public static BottomSheetCallContactBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates a new sheet view; when attachToRoot is false, root only supplies layout parameters.
    return (BottomSheetCallContactBinding) inflateInternal(inflater,
        R.layout.bottom_sheet_call_contact, root, attachToRoot, null);
  }
}
