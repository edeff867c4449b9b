/*
 * Shows the onboarding welcome texts from the view model. Its headline, button and privacy
 * LiveData values are observed and copied into their views on each rebind. The constructor maps
 * five slots and passes four views and a count of three observed fields to the superclass.
 * setViewModel and any observed change set bit 0x1 and schedule a rebind, while invalidateAll sets
 * 0x2; executeBindings ignores which bit is set and recomputes all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.bindingadapters.TextBindingAdapter;
import app.databinding.WelcomeBinding;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

public class FragmentOnBoardingWelcomeBinding extends WelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 are filled here; slot 0 is the root LinearLayout, so mapBindings is asked
        // for five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewPrivacy, 1);
        sViewsWithIds.put(R.id.textViewTerms, 2);
        sViewsWithIds.put(R.id.textViewHeadline, 3);
        sViewsWithIds.put(R.id.buttonLetsGo, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentOnBoardingWelcomeBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOnBoardingWelcomeBinding(View root, Object[] bindings) {
        // The 3 is the number of local fields, matching the three LiveData registrations at ids 0
        // to 2 in executeBindings. The views follow the superclass's order, not slot order:
        // headline 3, button 4, privacy 1, terms 2.
        super(null, root, 3, (TextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and is kept apart from 0x1, which view model and
            // LiveData changes set.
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
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        synchronized (this) {
            // Setting bit 0x1 here keeps hasPendingBindings true until the next pass reads the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        super.setViewModel(viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the headline, button and privacy texts.
        if (fieldId != BR._all) {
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
            // Flags are cleared before the values are read, so a change that arrives during the
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = mViewModel;
        LiveData<String> headline = viewModel != null ? viewModel.getHeadlineText() : null;
        LiveData<String> letsGo = viewModel != null ? viewModel.getLetsGoButtonText() : null;
        LiveData<String> privacy = viewModel != null ? viewModel.getPrivacyPolicyText() : null;
        // Registering replaces any LiveData observed earlier at the same local field id with the
        // new one, or stops observing when it is null. LiveData updates are observed only once the
        // binding has a lifecycle owner.
        updateLiveDataRegistration(0, headline);
        updateLiveDataRegistration(1, letsGo);
        updateLiveDataRegistration(2, privacy);
        // A null view model or a null LiveData passes null to TextBindingAdapter for that view.
        TextBindingAdapter.setText(textViewHeadline, headline != null ? headline.getValue() : null);
        TextBindingAdapter.setText(buttonLetsGo, letsGo != null ? letsGo.getValue() : null);
        TextBindingAdapter.setText(textViewPrivacy, privacy != null ? privacy.getValue() : null);
    }

    @NonNull
    public static FragmentOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnBoardingWelcomeBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_welcome, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnBoardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentOnBoardingWelcomeBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_welcome, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingWelcomeBinding bind(@NonNull View view) {
        return (FragmentOnBoardingWelcomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_welcome);
    }
}
