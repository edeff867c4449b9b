/*
 * Declares the view references and the view model field of the onboarding login layout: input
 * fields with their layouts, texts, logo, recycler view, login button and a group. The static
 * inflate and bind delegate to ViewDataBinding with the fragment_on_boarding_login layout id and
 * no binding component, then cast the result to this type. The concrete subclass that fills the
 * fields comes from the data binding mapper for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class OnboardingLoginBinding extends androidx.databinding.ViewDataBinding {

    public final Group loginGroup;
    public final AppCompatImageView logoView;
    public final TextInputEditText emailInput;
    public final MaterialTextView titleText;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitleText;
    public final TextInputEditText passwordInput;
    public final MaterialTextView hintText;
    public final MaterialButton loginButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText confirmInput;
    /**
     * This is a plain field, so assigning it does not schedule a rebind by itself.
     */
    public OnboardingViewModel viewModel;

    public OnboardingLoginBinding(Object bindingComponent, View root
        , Group loginGroup, AppCompatImageView logoView, TextInputEditText emailInput, MaterialTextView titleText, RecyclerView recyclerView, MaterialTextView subtitleText, TextInputEditText passwordInput, MaterialTextView hintText, MaterialButton loginButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputEditText confirmInput
        ) {
        // 6 is the number of local field slots reserved for observed values.
        super(bindingComponent, root, 6);
        this.loginGroup = loginGroup;
        this.logoView = logoView;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.passwordInput = passwordInput;
        this.hintText = hintText;
        this.loginButton = loginButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
    }

    public static app.databinding.OnboardingLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast throws if the object returned for this layout is not an OnboardingLoginBinding.
        return (OnboardingLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_login, parent, attachToParent, null);
    }

    public static app.databinding.OnboardingLoginBinding bind(View view) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an existing view hierarchy built from fragment_on_boarding_login instead of
        // inflating a new one.
        return (OnboardingLoginBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.fragment_on_boarding_login);
    }

}
