/*
 * Holds direct references to the switch, reason input, submit button and toolbar of the
 * activity_report_item layout, so callers reach those views without repeated lookups. Instances
 * come from the static inflate, which builds the layout, or from bind, which wraps a view already
 * built from it. Both go through ViewDataBinding with no binding component and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityReportItemBinding2 extends ViewDataBinding {

    @NonNull
    public final SwitchMaterial notificationSwitch;

    @NonNull
    public final TextInputEditText reasonInput;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final Toolbar toolbar;

    public ActivityReportItemBinding2(Object _bindingComponent, View _root,
                                      @NonNull SwitchMaterial notificationSwitch,
                                      @NonNull TextInputEditText reasonInput,
                                      @NonNull MaterialButton submitButton,
                                      @NonNull Toolbar toolbar) {
        // The last argument 0 tells ViewDataBinding that this layout observes no fields, so no
        // change listeners are registered for it.
        super(_bindingComponent, _root, 0);
        this.notificationSwitch = notificationSwitch;
        this.reasonInput = reasonInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityReportItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With a null root the inflated root's layout params are not applied and attachToRoot has
        // no effect. The cast succeeds only when the binder mapper maps this layout id to a
        // subclass of this type.
        return (ActivityReportItemBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_report_item, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityReportItemBinding2 bind(@NonNull View view) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActivityReportItemBinding2) ViewDataBinding.bind(null, view, R.layout.activity_report_item);
    }
}
