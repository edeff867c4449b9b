/*
 * Typed holder for the fragment_password layout. It keeps a password field, a PinView, the title
 * and description texts and the confirm and cancel buttons, and it exposes four of these again
 * under alias names. It also carries two mutable references, a PasswordViewModel and a UI model of
 * dialog texts. Instances come from bind or inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import gb.PasswordViewModel;

public abstract class FragmentPasswordBinding extends ViewDataBinding {

    public final PinView pinView;
    public final MaterialButton cancelButton;
    public final ConstraintLayout pinContainer;
    public final TextView titleText;
    public final TextInputLayout passwordLayout;
    public final TextView descriptionText;
    public final MaterialButton confirmButton;
    // The same views under the names the screen's code reads them by.
    public final TextInputLayout inputPassword;
    public final PinView inputPin;
    public final TextView passwordTitle;
    /**
     * This is descriptionText itself, so text written here as an error replaces the description,
     * and the reverse is also true.
     */
    public final TextView passwordError;
    /**
     * Neither final nor set by the constructor, so it stays null until assigned.
     */
    public PasswordViewModel viewModel;

    /**
     * The texts of the confirmation dialog the screen shows; null until assigned.
     */
    public com.quaranix.messenger.android.feature.settings.password.SecurityViewModel.PasswordFragmentUIModel uiModel;

    /**
     * Arguments come in layout order. titleText and descriptionText are both TextView, and
     * confirmButton and cancelButton are both MaterialButton, so swapping either pair compiles but
     * wires the wrong view.
     */
    public FragmentPasswordBinding(Object bindingComponent, View root, TextView titleText, TextView descriptionText, TextInputLayout passwordLayout, PinView pinView, ConstraintLayout pinContainer, MaterialButton confirmButton, MaterialButton cancelButton) {
        // No observable slots are reserved.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.passwordLayout = passwordLayout;
        this.pinView = pinView;
        this.pinContainer = pinContainer;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        // Each alias below receives the reference just stored, so for example inputPin and pinView
        // are one PinView.
        this.inputPassword = passwordLayout;
        this.inputPin = pinView;
        this.passwordTitle = titleText;
        this.passwordError = descriptionText;
    }

    /**
     * Wraps an existing fragment_password tree.
     */
    public static FragmentPasswordBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (FragmentPasswordBinding) ViewDataBinding.bind(null, root, R.layout.fragment_password);
    }

    /**
     * Inflates fragment_password into parent when attachToParent is true and returns its binding.
     */
    public static FragmentPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (FragmentPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password, parent, attachToParent, null);
    }
}
