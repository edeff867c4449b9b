package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

/**
 * Binding for R.layout.bottom_sheet_event_reply whose only view is a ComposeView.
 */
public abstract class BottomSheetEventReplyBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public BottomSheetEventReplyBinding(Object bindingComponent, View root, ComposeView composeView2) {
        super(0, root, bindingComponent);
        this.composeView = composeView2;
    }

    public static BottomSheetEventReplyBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only for a view inflated from R.layout.bottom_sheet_event_reply.
        return (BottomSheetEventReplyBinding) ViewDataBinding.Q(R.layout.bottom_sheet_event_reply, view, null);
    }

    public static BottomSheetEventReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With attachToRoot false, root is used only for layout params and the view is returned
        // detached.
        return (BottomSheetEventReplyBinding) ViewDataBinding.inflate(inflater, R.layout.bottom_sheet_event_reply, root, attachToRoot, null);
    }
}
