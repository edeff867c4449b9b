/*
 * Binds the activity_settings layout to a SettingsViewModel and pushes three of its LiveData texts
 * into two included item rows. The public constructor has mapBindings fill a seventeen-slot array.
 * Slots 1 to 11 are plain views or views wrapped by SettingsItemBinding.bind, and slots 12 to 16
 * are the bindings of five included rows, registered as contained bindings. setViewModel and
 * onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings then registers the
 * LiveData, writes their current values into the logout and autoplay rows, and runs each included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner are also forwarded to the five
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;
import com.quaranix.miko.engage.android.BR;
import com.quaranix.miko.engage.android.R;

/**
 * Settings screen: the setting rows and the view model they show.
 */
public class ActivitySettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // All five included rows use the same setting_screen_item_view_content layout and land in
        // slots 12 to 16. That is why the array holds 17 entries: the root, 11 views with ids and
        // 5 includes.
        sIncludes.setIncludes(0,
                new String[] {"setting_screen_item_view_content", "setting_screen_item_view_content", "setting_screen_item_view_content", "setting_screen_item_view_content", "setting_screen_item_view_content"},
                new int[] {12, 13, 14, 15, 16},
                new int[] {R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content, R.layout.setting_screen_item_view_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slots 2 to 7 hold the plain views of the six items; the constructor wraps each one with
        // SettingsItemBinding.bind instead of using it directly.
        sViewsWithIds.put(R.id.firstItem, 2);
        sViewsWithIds.put(R.id.secondItem, 3);
        sViewsWithIds.put(R.id.thirdItem, 4);
        sViewsWithIds.put(R.id.fourthItem, 5);
        sViewsWithIds.put(R.id.fifthItem, 6);
        sViewsWithIds.put(R.id.sixthItem, 7);
        sViewsWithIds.put(R.id.primaryTextView, 8);
        sViewsWithIds.put(R.id.secondaryTextView, 9);
        sViewsWithIds.put(R.id.feedbackTitle, 10);
        sViewsWithIds.put(R.id.feedbackDivider, 11);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SettingsItemBinding firstItem;

    @NonNull
    public final SettingsItemBinding secondItem;

    @NonNull
    public final SettingsItemBinding thirdItem;

    @NonNull
    public final SettingsItemBinding fourthItem;

    @NonNull
    public final SettingsItemBinding fifthItem;

    @NonNull
    public final SettingsItemBinding sixthItem;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    @NonNull
    public final TextView feedbackTitle;

    @NonNull
    public final View feedbackDivider;

    @NonNull
    public final SettingScreenItemViewContentBinding feedbackItem;

    @NonNull
    public final SettingScreenItemViewContentBinding autoplayItem;

    @NonNull
    public final SettingScreenItemViewContentBinding sendFeedbackItem;

    @NonNull
    public final SettingScreenItemViewContentBinding licensesItem;

    @NonNull
    public final SettingScreenItemViewContentBinding logoutItem;


    /**
     * Set through setViewModel or setVariable; a null value skips the text updates in
     * executeBindings.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySettingsBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBinding(View root, Object[] bindings) {
        // Reserves five local field ids for observed values; executeBindings uses ids 0 to 2 for
        // the three LiveData texts.
        super(null, root, 5);
        this.toolbar = (Toolbar) bindings[1];
        this.firstItem = bindings[2] != null ? SettingsItemBinding.bind((View) bindings[2]) : null;
        this.secondItem = bindings[3] != null ? SettingsItemBinding.bind((View) bindings[3]) : null;
        this.thirdItem = bindings[4] != null ? SettingsItemBinding.bind((View) bindings[4]) : null;
        this.fourthItem = bindings[5] != null ? SettingsItemBinding.bind((View) bindings[5]) : null;
        this.fifthItem = bindings[6] != null ? SettingsItemBinding.bind((View) bindings[6]) : null;
        this.sixthItem = bindings[7] != null ? SettingsItemBinding.bind((View) bindings[7]) : null;
        this.primaryTextView = (TextView) bindings[8];
        this.secondaryTextView = (TextView) bindings[9];
        this.feedbackTitle = (TextView) bindings[10];
        this.feedbackDivider = (View) bindings[11];
        // mapBindings has already created bindings for the included layouts, so these slots are
        // cast straight to SettingScreenItemViewContentBinding.
        this.feedbackItem = (SettingScreenItemViewContentBinding) bindings[12];
        this.autoplayItem = (SettingScreenItemViewContentBinding) bindings[13];
        this.sendFeedbackItem = (SettingScreenItemViewContentBinding) bindings[14];
        this.licensesItem = (SettingScreenItemViewContentBinding) bindings[15];
        this.logoutItem = (SettingScreenItemViewContentBinding) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each included binding a child of this one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.feedbackItem);
        setContainedBinding(this.autoplayItem);
        setContainedBinding(this.sendFeedbackItem);
        setContainedBinding(this.licensesItem);
        setContainedBinding(this.logoutItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) marks a full refresh; bit 0 comes from setViewModel and bit 2 from
            // onFieldChange. Any non-zero value makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        // Each included row is invalidated too, so a full refresh reaches their own views.
        feedbackItem.invalidateAll();
        autoplayItem.invalidateAll();
        sendFeedbackItem.invalidateAll();
        licensesItem.invalidateAll();
        logoutItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the included rows one by one and returns true on the first with pending work; it
        // returns false only when this binding and all five rows are clean.
        if (feedbackItem.hasPendingBindings()) {
            return true;
        }
        if (autoplayItem.hasPendingBindings()) {
            return true;
        }
        if (sendFeedbackItem.hasPendingBindings()) {
            return true;
        }
        if (licensesItem.hasPendingBindings()) {
            return true;
        }
        if (logoutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; the cast throws ClassCastException if a non-null object
        // of another type is passed.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in bit 0 rather than replacing the flags, so bits already pending from another
            // change stay set until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included row so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        feedbackItem.setLifecycleOwner(lifecycleOwner);
        autoplayItem.setLifecycleOwner(lifecycleOwner);
        sendFeedbackItem.setLifecycleOwner(lifecycleOwner);
        licensesItem.setLifecycleOwner(lifecycleOwner);
        logoutItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for any field id, so each change in a LiveData registered in executeBindings
     * leads the runtime to schedule another pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model's texts changed: bind them again.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a change that arrives during the pass marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Registers each LiveData under its local field id, replacing any earlier registration
            // for that id, so a new view model's values are observed instead of the old one's.
            updateLiveDataRegistration(0, viewModel.getLogoutTitle());
            updateLiveDataRegistration(1, viewModel.getAutoplayTitle());
            updateLiveDataRegistration(2, viewModel.getAutoplaySubtitle());
            logoutItem.title.setText(viewModel.getLogoutTitle().getValue());
            autoplayItem.title.setText(viewModel.getAutoplayTitle().getValue());
            autoplayItem.subtitle.setText(viewModel.getAutoplaySubtitle().getValue());
        }
        // Runs the five included bindings after this binding's own updates, whether or not a view
        // model is set.
        executeBindingsOn(feedbackItem);
        executeBindingsOn(autoplayItem);
        executeBindingsOn(sendFeedbackItem);
        executeBindingsOn(licensesItem);
        executeBindingsOn(logoutItem);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return (ActivitySettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings);
    }
}
