/*
 * Binds the event reply bottom sheet, whose only view is a ComposeView that hosts Compose content
 * inside the view-based sheet. bind wraps an already inflated view and inflate creates the layout,
 * both through the data binding runtime keyed on the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class BottomSheetEventReplyBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public BottomSheetEventReplyBinding(Object bindingComponent, View root, ComposeView composeView2) {
        super(bindingComponent, root, 0);
        this.composeView = composeView2;
    }

    public static BottomSheetEventReplyBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (BottomSheetEventReplyBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_event_reply);
    }

    public static BottomSheetEventReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater: when false, root only supplies layout parameters
        // and the caller adds the returned view itself.
        return (BottomSheetEventReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_event_reply, root, attachToRoot, null);
    }
}
