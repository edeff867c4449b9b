/*
 * Keeps a reference to the one date text view of the view_message_date_header layout, and creates
 * instances through the data binding runtime by inflating that layout or by binding a view already
 * inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class MessageDateHeaderBinding extends ViewDataBinding {
  public final TextView dateText;

  public MessageDateHeaderBinding(Object _bindingComponent, View _root, TextView dateText) {
    // No observable local fields are reserved.
    super(_bindingComponent, _root, 0);
    this.dateText = dateText;
  }

  public static MessageDateHeaderBinding bind(View view) {
    // Binds an existing view of this layout, using the default component.
    return (MessageDateHeaderBinding) bind(null, view, R.layout.view_message_date_header);
  }

  public static MessageDateHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates a new header view and returns its binding.
    return (MessageDateHeaderBinding) inflateInternal(inflater, R.layout.view_message_date_header,
        root, attachToRoot, null);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells callers that the id was not applied, whatever id or value is passed.
        return false;
    }
}
