/*
 * Binds the onboarding login form to its view model in both directions. The constructor maps
 * fifteen slots, hands twelve views to the superclass and installs text watchers that copy the
 * typed username and password back into the view model. setViewModel, setIsError and changes to
 * the six observed LiveData values set dirty bits and request a rebind. executeBindings then
 * recomputes every text, hint, enabled state, visibility and the password error from the current
 * values, whichever bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.bindingadapters.TextBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.OnboardingLoginBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

public class FragmentOnBoardingLoginBinding extends OnboardingLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fourteen ids at slots 1 to 14, with the root ConstraintLayout at 0, give the fifteen
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginGroup, 1);
        sViewsWithIds.put(R.id.logoView, 2);
        sViewsWithIds.put(R.id.emailInput, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.passwordInput, 7);
        sViewsWithIds.put(R.id.hintText, 8);
        sViewsWithIds.put(R.id.loginButton, 9);
        sViewsWithIds.put(R.id.emailLayout, 10);
        sViewsWithIds.put(R.id.passwordLayout, 11);
        sViewsWithIds.put(R.id.confirmInput, 12);
        sViewsWithIds.put(R.id.buttonAdvanced, 13);
        sViewsWithIds.put(R.id.buttonChangeDomain, 14);
    }

    @NonNull
    public final MaterialButton buttonAdvanced;

    @NonNull
    public final MaterialButton buttonChangeDomain;

    @NonNull
    public final MaterialButton buttonLogin;

    @NonNull
    public final TextInputEditText editUsername;

    @NonNull
    public final TextInputEditText editPassword;


    @Bindable
    protected OnboardingViewModel mViewModel;

    /**
     * Returns the field that setViewModel writes; the inherited field it also writes is the one
     * the bindings read.
     */
    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected Boolean mIsError;

    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentOnBoardingLoginBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOnBoardingLoginBinding(View root, Object[] bindings) {
        // The name, password and sign-in views are the ones the login requests read.
        super(null, root, (Group) bindings[1], (AppCompatImageView) bindings[2], (TextInputEditText) bindings[3], (MaterialTextView) bindings[4], (RecyclerView) bindings[5], (MaterialTextView) bindings[6], (TextInputEditText) bindings[7], (MaterialTextView) bindings[8], (MaterialButton) bindings[9], (TextInputLayout) bindings[10], (TextInputLayout) bindings[11], (TextInputEditText) bindings[12]);
        this.buttonAdvanced = (MaterialButton) bindings[13];
        this.buttonChangeDomain = (MaterialButton) bindings[14];
        // buttonLogin, editUsername and editPassword read slots 9, 3 and 7, the same views the
        // superclass receives, so each view can be reached under two names.
        this.buttonLogin = (MaterialButton) bindings[9];
        this.editUsername = (TextInputEditText) bindings[3];
        this.editPassword = (TextInputEditText) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only the inverse-binding listener is given. The adapter calls it as the username text
        // changes, and when a view model is set it copies the text into the view model's username
        // value; while no view model is set, typed text is dropped.
        TextViewBindingAdapter.setTextWatcher(editUsername, null, null, null, new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the inherited field, which setViewModel keeps equal to mViewModel.
                OnboardingViewModel viewModel = FragmentOnBoardingLoginBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.getUsername().setValue(TextViewBindingAdapter.getTextString(editUsername));
                }
            }
        });
        TextViewBindingAdapter.setTextWatcher(editPassword, null, null, null, new InverseBindingListener() {
            @Override
            public void onChange() {
                OnboardingViewModel viewModel = FragmentOnBoardingLoginBinding.this.viewModel;
                if (viewModel != null) {
                    viewModel.getPassword().setValue(TextViewBindingAdapter.getTextString(editPassword));
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full rebind, apart from 0x1 for view model and LiveData changes
            // and 0x2 for the error flag.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable of the wrong type for its id throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        if (BR.isError == variableId) {
            setIsError((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        // executeBindings and the text watchers read the inherited field, so both fields are set.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public void setIsError(@Nullable Boolean isError) {
        // In the next pass, null and FALSE both clear the password error; only TRUE shows it.
        this.mIsError = isError;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isError);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 5: the button's enabled flag, the providers, headline, separator,
        // forgot-password text and button text.
        if (fieldId != BR._all) {
            // Notifications for a specific property are refused, and every accepted one sets the
            // same bit whichever localFieldId changed.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before reading means a change during the pass sets a bit again and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The fragment sets the view model through the field of the base class.
        OnboardingViewModel viewModel = this.viewModel;
        // With a null view model every LiveData below is null, which the later steps turn into
        // null texts and hints, a disabled button and hidden provider views.
        LiveData<String> headline = viewModel != null ? viewModel.getLoginHeadlineText() : null;
        LiveData<String> separator = viewModel != null ? viewModel.getOrSeparatorText() : null;
        LiveData<String> userHint = viewModel != null ? viewModel.getUserAccountHint() : null;
        LiveData<String> passwordHint = viewModel != null ? viewModel.getPasswordHint() : null;
        LiveData<String> forgotPassword = viewModel != null ? viewModel.getForgotPasswordButtonText() : null;
        LiveData<String> signIn = viewModel != null ? viewModel.getSignInButtonText() : null;
        LiveData<Boolean> enabled = viewModel != null ? viewModel.getLoginButtonEnabled() : null;
        LiveData<java.util.List<com.quaranix.messenger.android.io.model.receive.AuthProvider>> providers = viewModel != null ? viewModel.getAuthProviders() : null;
        // The hints are read once; the other values are observed.
        updateLiveDataRegistration(0, enabled);
        // Local field ids 0 to 5 are fixed per value. Registering null at an id stops observing
        // whatever was there, and observing needs a lifecycle owner on the binding.
        updateLiveDataRegistration(1, providers);
        updateLiveDataRegistration(2, headline);
        updateLiveDataRegistration(3, separator);
        updateLiveDataRegistration(4, forgotPassword);
        updateLiveDataRegistration(5, signIn);
        TextBindingAdapter.setText(titleText, headline != null ? headline.getValue() : null);
        TextBindingAdapter.setText(subtitleText, separator != null ? separator.getValue() : null);
        emailLayout.setHint(userHint != null ? userHint.getValue() : null);
        passwordLayout.setHint(passwordHint != null ? passwordHint.getValue() : null);
        TextBindingAdapter.setText(hintText, forgotPassword != null ? forgotPassword.getValue() : null);
        TextBindingAdapter.setText(loginButton, signIn != null ? signIn.getValue() : null);
        // The button is enabled only when the value is TRUE; a null LiveData or a null or FALSE
        // value disables it.
        loginButton.setEnabled(enabled != null && Boolean.TRUE.equals(enabled.getValue()));
        // The separator stands between the providers' buttons and the password form.
        boolean hasProviders = providers != null && providers.getValue() != null && !providers.getValue().isEmpty();
        subtitleText.setVisibility(hasProviders ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(hasProviders ? View.VISIBLE : View.GONE);
        // The error text is looked up from a string resource through the root view's context at
        // bind time.
        passwordLayout.setError(Boolean.TRUE.equals(mIsError) ? getRoot().getContext().getString(R.string.auth_login_invalid_credentials_error) : null);
    }

    @NonNull
    public static FragmentOnBoardingLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is also added to root.
        return ViewDataBinding.<FragmentOnBoardingLoginBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_login, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnBoardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentOnBoardingLoginBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_login, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingLoginBinding bind(@NonNull View view) {
        // The layout id tells the library which binding to build for the view; the cast expects
        // this class.
        return (FragmentOnBoardingLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_login);
    }
}
