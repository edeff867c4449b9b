/*
 * Abstract data-binding base for the domain-input step: it holds the eight views found by ID and
 * the one layout variable, the view model. Concrete instances come from the data binding component
 * through inflateInternal or bind, which pick the class registered for this layout and call the
 * protected constructor. setViewModel stores the model, tells property listeners it changed and
 * schedules a rebind, and setVariable routes the generic BR.viewModel ID to it.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

/**
 * Sign-in step that asks for the company domain.
 */
public abstract class FragmentOnBoardingDomainInputBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final TextInputEditText domain;

    @NonNull
    public final TextInputEditText domainHint;

    @NonNull
    public final TextInputLayout domainHintTextInput;

    @NonNull
    public final TextInputEditText domainInput;

    @NonNull
    public final TextView textViewDomainInfo;

    @NonNull
    public final TextView domainHeadline;

    @NonNull
    public final TextInputLayout domainLayout;


    @Bindable
    protected OnboardingViewModel mViewModel;

    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        // Listeners hear of the new model at once, while the views take it up only when the rebind
        // requested next has run.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    protected FragmentOnBoardingDomainInputBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNext, TextInputEditText domain, TextInputEditText domainHint, TextInputLayout domainHintTextInput, TextInputEditText domainInput, TextView textViewDomainInfo, TextView domainHeadline, TextInputLayout domainLayout) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the fields below are assigned in an order different from their declarations, which does
        // not matter because none reads another.
        super(_bindingComponent, _root, _localFieldCount);
        this.domainHeadline = domainHeadline;
        this.domainLayout = domainLayout;
        this.buttonNext = buttonNext;
        this.domain = domain;
        this.domainHint = domainHint;
        this.domainHintTextInput = domainHintTextInput;
        this.domainInput = domainInput;
        this.textViewDomainInfo = textViewDomainInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other ID returns false to show the layout has no such variable; a value of the wrong
        // type for viewModel fails at the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static FragmentOnBoardingDomainInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with root null, the XML's
        // layout_ attributes on the root produce no LayoutParams.
        return ViewDataBinding.<FragmentOnBoardingDomainInputBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_domain_input, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnBoardingDomainInputBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentOnBoardingDomainInputBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_domain_input, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingDomainInputBinding bind(@NonNull View view) {
        // Returns the binding that the default component creates for this view and layout ID, cast
        // to this base type.
        return (FragmentOnBoardingDomainInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_domain_input);
    }
}
