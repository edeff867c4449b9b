/*
 * Abstract data binding for the onboarding change-password form. It holds the form's views and
 * view model and is created through inflate or bind, both of which pass the change-password layout
 * to ViewDataBinding. Several fields are second names for the same view objects, assigned from the
 * same constructor arguments, so code can reach a view under either name. setVariable is the only
 * way the view model is set, and it requests a rebind after storing it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.BR;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChangePasswordBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final TextInputEditText currentPasswordEdit;

    @NonNull
    public final TextInputLayout currentPasswordLayout;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final TextInputEditText newPasswordEdit;

    @NonNull
    public final TextInputEditText confirmPasswordEdit;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    /**
     * Null until a view model is passed through setVariable.
     */
    public OnboardingViewModel mViewModel;

    /** The view model as the implementation reads it; set together with mViewModel. */
    public OnboardingViewModel viewModel;

    // The same views under the names the screen's code and the implementation read them by.
    @NonNull
    public final MaterialButton changePasswordButton;

    @NonNull
    public final MaterialTextView changePasswordHeadline;

    @NonNull
    public final TextInputLayout oldPasswordLayout;

    @NonNull
    public final TextInputLayout confirmNewPasswordLayout;

    /** The old password field (id oldPassword). */
    @NonNull
    public final TextInputEditText passwordInput;

    /** The new password field (id newPassword). */
    @NonNull
    public final TextInputEditText confirmInput;

    public ChangePasswordBinding(@Nullable final Object bindingComponent, @NonNull final View root,
                                 @NonNull final AppCompatImageView backIcon_,
                                 @NonNull final MaterialButton submitButton_,
                                 @NonNull final MaterialTextView descriptionText_,
                                 @NonNull final TextInputEditText currentPasswordEdit_,
                                 @NonNull final MaterialTextView titleText_,
                                 @NonNull final TextInputEditText newPasswordEdit_,
                                 @NonNull final TextInputEditText confirmPasswordEdit_,
                                 @NonNull final TextInputLayout currentPasswordLayout_,
                                 @NonNull final TextInputLayout newPasswordLayout_,
                                 @NonNull final TextInputLayout confirmPasswordLayout_) {
        // 5 is the number of local observed fields for which the base class sets aside listener
        // slots.
        super(bindingComponent, root, 5);
        this.backIcon = backIcon_;
        this.submitButton = submitButton_;
        this.descriptionText = descriptionText_;
        this.currentPasswordEdit = currentPasswordEdit_;
        this.titleText = titleText_;
        this.newPasswordEdit = newPasswordEdit_;
        this.confirmPasswordEdit = confirmPasswordEdit_;
        this.currentPasswordLayout = currentPasswordLayout_;
        this.newPasswordLayout = newPasswordLayout_;
        this.confirmPasswordLayout = confirmPasswordLayout_;
        // These aliases reuse the arguments above, so each pair of names refers to one view object
        // and no further lookup happens.
        this.changePasswordButton = submitButton_;
        this.changePasswordHeadline = titleText_;
        this.oldPasswordLayout = currentPasswordLayout_;
        this.confirmNewPasswordLayout = confirmPasswordLayout_;
        // passwordInput receives the confirm-password edit text, and confirmInput on the next line
        // receives the new-password edit text.
        this.passwordInput = confirmPasswordEdit_;
        this.confirmInput = newPasswordEdit_;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root, final boolean attachToRoot) {
        // reads the shared data binder mapper
        final Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates the change-password layout through data binding with a null binding component
        // and casts the binding that is returned for that layout.
        return (ChangePasswordBinding) androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, com.quaranix.miko.engage.android.R.layout.fragment_on_boarding_change_password, root,
                   attachToRoot, null);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull final View view) {
        // reads the shared data binder mapper
        final Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an existing tree, which must be the root of the change-password layout for the
        // cast to hold.
        return (ChangePasswordBinding) androidx.databinding.ViewDataBinding
                .bind(null, view, com.quaranix.miko.engage.android.R.layout.fragment_on_boarding_change_password);
    }

    /**
     * Takes the view model that the layout shows.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell that the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here, before either field changes.
            mViewModel = (OnboardingViewModel) variable;
            viewModel = mViewModel;
            // Schedules a rebind so the layout picks up the new view model on a later frame
            // instead of at once.
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * The field of the repeated new password, whose error the form shows.
     */
    public final TextInputLayout getConfirmInput() {
        // Returns the TextInputLayout, not the edit text held in the confirmInput field.
        return confirmPasswordLayout;
    }
}
