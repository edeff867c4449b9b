/*
 * Gives the onboarding domain input layout a type of its own, passing every view straight to the
 * onboarding binding it extends. Its static factories inflate or bind the onboarding domain layout
 * with the default binding component and return the result as this type, so that layout's binding
 * class must be a subtype of this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaranix.messenger.android.databinding.FragmentOnBoardingDomainInputBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Domain input step as the onboarding handlers name it.
 */
public abstract class DomainInputBinding extends FragmentOnBoardingDomainInputBinding {

    protected DomainInputBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNext, TextInputEditText domain, TextInputEditText domainHint, TextInputLayout domainHintTextInput, TextInputEditText domainInput, TextView textViewDomainInfo, TextView domainHeadline, TextInputLayout domainLayout) {
        super(_bindingComponent, _root, _localFieldCount, buttonNext, domain, domainHint, domainHintTextInput, domainInput, textViewDomainInfo, domainHeadline, domainLayout);
    }

    @NonNull
    public static DomainInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root, if given, supplies layout parameters; with attachToRoot true the inflated view is
        // also added to it.
        return ViewDataBinding.<DomainInputBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_domain_input, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DomainInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view.
        return ViewDataBinding.<DomainInputBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_domain_input, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static DomainInputBinding bind(@NonNull View view) {
        // Expects the root view of the onboarding domain layout; any other binding class fails the
        // cast.
        return (DomainInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_domain_input);
    }
}
