/*
 * Binds the feeds layout, a LinearLayout root holding a TabLayout and a ViewPager2. The data
 * binding library inflates or binds R.layout.fragment_home_feeds and fills a three-slot array
 * through mapBindings. The constructor copies slots 1 and 2 into the two public fields. No
 * variables are declared, so the binding's own work is limited to tracking its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.quaranix.miko.engage.android.R;

/**
 * Feeds tab: tabs over a pager of feeds.
 */
public class FragmentHomeFeedsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tabLayout takes slot 1 and viewPager takes slot 2; the root keeps slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeFeedsBinding(@NonNull View root) {
        // Three slots: root, tabs and pager.
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHomeFeedsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's lookup tag; setRootTag then records this binding on the root so bind
        // can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later, and the flag stays set until then.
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
        // There are no variables in this layout, so this returns false for every id.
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
    public static FragmentHomeFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the layout is added to root. The binding still wraps the
        // inflated layout root.
        return ViewDataBinding.<FragmentHomeFeedsBinding>inflateInternal(inflater, R.layout.fragment_home_feeds, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeFeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentHomeFeedsBinding>inflateInternal(inflater, R.layout.fragment_home_feeds, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeFeedsBinding bind(@NonNull View view) {
        // Returns the binding the library finds on or creates for view, cast to this type.
        return (FragmentHomeFeedsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_feeds);
    }
}
