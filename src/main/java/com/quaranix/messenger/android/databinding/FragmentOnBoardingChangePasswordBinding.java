/*
 * View binding for the change-password step that also drives the layout's own data binding
 * attached to the same root. bind first makes sure a data binding exists on the root, then
 * resolves the three password fields, the save button and the log-out text, throwing on the first
 * one missing. setViewModel keeps the model, ties each password field to its MutableLiveData with
 * a text watcher and hands the model to the data binding under BR.viewModel; the lifecycle-owner
 * methods forward to that same data binding. The data binding is looked up on the root each time,
 * so the model and owner reach the layout only through whatever binding the root carries.
 */
package com.quaranix.messenger.android.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.quaranix.miko.engage.android.R;

/**
 * Change password step of the sign-in. The layout's data binding shows the view model; this class hands it on.
 */
public final class FragmentOnBoardingChangePasswordBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText editCurrentPassword;

    @NonNull
    public final TextInputEditText editNewPassword;

    @NonNull
    public final TextInputEditText editRepeatNewPassword;

    @NonNull
    public final MaterialButton buttonSave;

    @NonNull
    public final TextView textViewLogout;

    private FragmentOnBoardingChangePasswordBinding(@NonNull View rootView, @NonNull TextInputEditText editCurrentPassword, @NonNull TextInputEditText editNewPassword, @NonNull TextInputEditText editRepeatNewPassword, @NonNull MaterialButton buttonSave, @NonNull TextView textViewLogout) {
        this.rootView = rootView;
        this.editCurrentPassword = editCurrentPassword;
        this.editNewPassword = editNewPassword;
        this.editRepeatNewPassword = editRepeatNewPassword;
        this.buttonSave = buttonSave;
        this.textViewLogout = textViewLogout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnBoardingChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_on_boarding_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoardingChangePasswordBinding bind(@NonNull View rootView) {
        // The layout's data binding, which shows the view model's texts.
        if (DataBindingUtil.getBinding(rootView) == null) {
            // Runs only when the root has no data binding yet, so a root that already carries one
            // keeps it; later calls find it again through getBinding on the root.
            DataBindingUtil.bind(rootView);
        }
        // Holds the ID being looked up; if the new-password field is missing, the block is left
        // with this ID, and the message names editNewPassword.
        int id;
        missingId: {
            id = R.id.editCurrentPassword;
            TextInputEditText editCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (editCurrentPassword == null) {
                break missingId;
            }

            id = R.id.editNewPassword;
            TextInputEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (editNewPassword == null) {
                break missingId;
            }

            id = R.id.editRepeatNewPassword;
            TextInputEditText editRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (editRepeatNewPassword == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.textViewLogout;
            TextView textViewLogout = ViewBindings.findChildViewById(rootView, id);
            if (textViewLogout == null) {
                break missingId;
            }

            return new FragmentOnBoardingChangePasswordBinding(rootView, editCurrentPassword, editNewPassword, editRepeatNewPassword, buttonSave, textViewLogout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nullable
    private OnboardingViewModel viewModel;

    @Nullable
    public OnboardingViewModel getViewModel() {
        return viewModel;
    }

    /** Hands the view model to the layout's data binding. */
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model skips the watchers but is still passed on to the data binding below.
        if (viewModel != null) {
            // The fields are two-way bound: what is typed is the view model's before its checks run.
            follow(editCurrentPassword, viewModel.getCurrentPassword());
            follow(editNewPassword, viewModel.getNewPassword());
            follow(editRepeatNewPassword, viewModel.getRepeatNewPassword());
        }
        // Looked up again on each call rather than cached, so it is whichever binding the root
        // carries at that moment.
        ViewDataBinding dataBinding = DataBindingUtil.getBinding(rootView);
        if (dataBinding != null) {
            // The boolean result is ignored: if the data binding has no viewModel variable, the
            // model simply does not reach the layout.
            dataBinding.setVariable(BR.viewModel, viewModel);
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        ViewDataBinding dataBinding = DataBindingUtil.getBinding(rootView);
        // Null both when the root carries no data binding and when no owner has been set on it.
        return dataBinding != null ? dataBinding.getLifecycleOwner() : null;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        ViewDataBinding dataBinding = DataBindingUtil.getBinding(rootView);
        if (dataBinding != null) {
            // With no data binding on the root, the owner is not stored anywhere.
            dataBinding.setLifecycleOwner(lifecycleOwner);
        }
    }

    /**
     * Copies the field's text into the LiveData after each change; beforeTextChanged and
     * onTextChanged stay empty because only the final text is needed. setValue must run on the
     * main thread, which holds because TextWatcher callbacks arrive on the UI thread.
     */
    private static void follow(TextInputEditText field, androidx.lifecycle.MutableLiveData<String> value) {
        field.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
                // An emptied field gives an empty string, not null, since an Editable always
                // converts to a String.
                value.setValue(text.toString());
            }
        });
    }
}
