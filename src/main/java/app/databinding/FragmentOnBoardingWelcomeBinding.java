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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewPrivacy, 1);
        sViewsWithIds.put(R.id.textViewTerms, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentOnBoardingWelcomeBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOnBoardingWelcomeBinding(View root, Object[] bindings) {
        super(null, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
