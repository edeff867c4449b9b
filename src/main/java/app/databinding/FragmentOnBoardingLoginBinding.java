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
import androidx.databinding.ViewDataBinding;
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
        sViewsWithIds.put(R.id.buttonLogin, 15);
        sViewsWithIds.put(R.id.editUsername, 16);
        sViewsWithIds.put(R.id.editPassword, 17);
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
        this(root, mapBindings(null, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentOnBoardingLoginBinding(View root, Object[] bindings) {
        super(null, root, (Group) bindings[1], (AppCompatImageView) bindings[2], (TextInputEditText) bindings[3], (MaterialTextView) bindings[4], (RecyclerView) bindings[5], (MaterialTextView) bindings[6], (TextInputEditText) bindings[7], (MaterialTextView) bindings[8], (MaterialButton) bindings[9], (TextInputLayout) bindings[10], (TextInputLayout) bindings[11], (TextInputEditText) bindings[12]);
        this.buttonAdvanced = (MaterialButton) bindings[13];
        this.buttonChangeDomain = (MaterialButton) bindings[14];
        this.buttonLogin = (MaterialButton) bindings[15];
        this.editUsername = (TextInputEditText) bindings[16];
        this.editPassword = (TextInputEditText) bindings[17];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public void setIsError(@Nullable Boolean isError) {
        this.mIsError = isError;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isError);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOnBoardingLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnBoardingLoginBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_login, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnBoardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentOnBoardingLoginBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_login, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingLoginBinding bind(@NonNull View view) {
        return (FragmentOnBoardingLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_login);
    }
}
