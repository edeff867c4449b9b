/*
 * Binding for the onboarding welcome layout: the headline, the start button, and the privacy and
 * terms texts, plus one bindable view model. The view model can be set directly or through
 * setVariable under BR.viewModel. Either way, observers are notified and a rebind is scheduled.
 * The static inflate and bind methods resolve the welcome layout with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

/**
 * Welcome step of the sign-in: the headline, the button that starts, privacy and terms links.
 */
public abstract class WelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewHeadline;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLetsGo;

    @NonNull
    public final TextView textViewPrivacy;

    @NonNull
    public final TextView textViewTerms;


    /**
     * Read by the concrete binding's expressions. Writing it directly skips the notify and rebind
     * that setViewModel performs.
     */
    @Bindable
    protected OnboardingViewModel mViewModel;

    /**
     * Null is accepted and clears the model; the expressions then see null on the next pass.
     */
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        // Notifies property listeners first, then schedules the binding pass that reads the new
        // model.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view fields are final and filled once here from the mapped views.
     */
    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewHeadline, com.google.android.material.button.MaterialButton buttonLetsGo, TextView textViewPrivacy, TextView textViewTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewHeadline = textViewHeadline;
        this.buttonLetsGo = buttonLetsGo;
        this.textViewPrivacy = textViewPrivacy;
        this.textViewTerms = textViewTerms;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model's id is accepted. A value of another type throws ClassCastException,
        // while unknown ids return false so the caller can try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_welcome, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so layout params from a
        // parent are not applied.
        return ViewDataBinding.<WelcomeBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_welcome, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static WelcomeBinding bind(@NonNull View view) {
        // Fails the cast if the view was inflated from a different layout.
        return (WelcomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_welcome);
    }
}
