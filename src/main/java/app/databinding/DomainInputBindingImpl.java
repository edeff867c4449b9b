/*
 * Ties the onboarding domain screen to its view model in both directions. executeBindings copies
 * six LiveData values into the headline, hints, button text, error and domain field, and registers
 * each in its own local field slot so that a change marks the binding dirty. A text watcher writes
 * each edit back into the model's domain input, and that change in turn schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.bindingadapters.TextBindingAdapter;
import app.databinding.DomainInputBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

public class DomainInputBindingImpl extends DomainInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slot 0 is the root, and slot 5 has no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonNext, 1);
        sViewsWithIds.put(R.id.domain, 2);
        sViewsWithIds.put(R.id.domainHint, 3);
        sViewsWithIds.put(R.id.domainHintTextInput, 4);
        sViewsWithIds.put(R.id.textViewDomainInfo, 6);
        sViewsWithIds.put(R.id.domainHeadline, 7);
        sViewsWithIds.put(R.id.domainLayout, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DomainInputBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private DomainInputBindingImpl(View root, Object[] bindings) {
        // The domain field is the one the domain is typed into and read from.
        super(null, root, 6, (MaterialButton) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (TextInputLayout) bindings[4], (TextInputEditText) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextInputLayout) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs on every text change: if a view model is set, the current text becomes the value of
        // its domain input; with no model, the edit is dropped.
        TextViewBindingAdapter.setTextWatcher(domain, null, null, null, new InverseBindingListener() {
            @Override
            public void onChange() {
                OnboardingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getDomainInput().setValue(TextViewBindingAdapter.getTextString(domain));
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        synchronized (this) {
            // Marks bit 0x1 before the superclass setter takes the model, so the next
            // executeBindings reads the new model's LiveData.
            mDirtyFlags |= 0x1L;
        }
        super.setViewModel(viewModel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2 alone; executeBindings tests no single bits, so
            // any nonzero value means a full pass.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 5: headline, field hint, address hint, button text, error flag, domain.
        if (fieldId != BR._all) {
            return false;
        }
        // Only a change reported for the whole object marks bit 0x1; returning true asks the base
        // class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With a null model every LiveData below is null: registrations are dropped, the texts,
        // hints and error are cleared, and the domain field keeps its text.
        OnboardingViewModel viewModel = mViewModel;
        LiveData<String> headline = viewModel != null ? viewModel.getDomainHeadlineText() : null;
        LiveData<String> inputHint = viewModel != null ? viewModel.getDomainInputHint() : null;
        LiveData<String> addressHint = viewModel != null ? viewModel.getDomainHint() : null;
        LiveData<String> next = viewModel != null ? viewModel.getContinueButtonText() : null;
        LiveData<Boolean> error = viewModel != null ? viewModel.getDomainError() : null;
        LiveData<String> typed = viewModel != null ? viewModel.getDomainInput() : null;
        // Slot numbers match the six local fields given to the base; registering null removes the
        // old observer, and LiveData is only observed once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, headline);
        updateLiveDataRegistration(1, inputHint);
        updateLiveDataRegistration(2, addressHint);
        updateLiveDataRegistration(3, next);
        updateLiveDataRegistration(4, error);
        updateLiveDataRegistration(5, typed);
        TextBindingAdapter.setText(domainHeadline, headline != null ? headline.getValue() : null);
        domainLayout.setHint(inputHint != null ? inputHint.getValue() : null);
        domainHintTextInput.setHint(addressHint != null ? addressHint.getValue() : null);
        TextBindingAdapter.setText(buttonNext, next != null ? next.getValue() : null);
        // Only a stored Boolean.TRUE shows the error; false, null or a missing LiveData clears it.
        boolean isError = error != null && Boolean.TRUE.equals(error.getValue());
        domainLayout.setError(isError ? getRoot().getContext().getString(R.string.auth_login_host_not_found_error) : null);
        // Skipped without a model, so typed text is not wiped; with a model, an edit from the
        // watcher comes back here as the new value.
        if (typed != null) {
            TextBindingAdapter.setText(domain, typed.getValue());
        }
    }
}
