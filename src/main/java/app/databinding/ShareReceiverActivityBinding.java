/*
 * Declares the app bar and coordinator views of the share-receiver activity layout, with static
 * inflate and bind entry points for R.layout.activity_share_receiver. Both entry points pass a
 * null binding component and cast the library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ShareReceiverActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;

    /**
     * The 0 tells ViewDataBinding this layout has no observed local fields.
     */
    public ShareReceiverActivityBinding(Object _bindingComponent, View _root,
        AppBarLayout appBar, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.coordinator = coordinator;
    }
    public static ShareReceiverActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // reads the shared binding mapper; the value itself is not used
        Object mapper = DataBindingUtil.getDefaultComponent();
        // Whether the new views are added to root follows attachToRoot; a binding of another type
        // fails the cast.
        return (ShareReceiverActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_receiver, root, attachToRoot, null);
    }
    public static ShareReceiverActivityBinding bind(View view) {
        // reads the shared binding mapper; the value itself is not used
        Object mapper = DataBindingUtil.getDefaultComponent();
        // Binds to a view that already exists instead of inflating one.
        return (ShareReceiverActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_share_receiver);
    }
}
