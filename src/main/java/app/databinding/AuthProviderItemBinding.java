/*
 * Holds the provider button and one bindable String text. Calling setText, or setVariable with
 * BR.text, stores the value, notifies property listeners and asks for a rebind. inflate and bind
 * produce an instance for adapter_item_auth_provider with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

/**
 * Sign-in provider button.
 */
public abstract class AuthProviderItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton authProviderButton;


    @Bindable
    protected String mText;

    public void setText(@Nullable String text) {
        this.mText = text;
        // Listeners registered on this binding for BR.text are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Unlike the other bindings here, the local field count comes from the subclass.
     */
    protected AuthProviderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton authProviderButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authProviderButton = authProviderButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.text is accepted, and it returns true. A non-null value that is not a String
        // throws ClassCastException, and null is stored as is.
        if (BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static AuthProviderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AuthProviderItemBinding>inflateInternal(inflater, R.layout.adapter_item_auth_provider, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AuthProviderItemBinding>inflateInternal(inflater, R.layout.adapter_item_auth_provider, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static AuthProviderItemBinding bind(@NonNull View view) {
        return (AuthProviderItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_auth_provider);
    }
}
