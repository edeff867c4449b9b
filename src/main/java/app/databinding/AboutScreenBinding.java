/*
 * Connects an about-screen layout to the AboutActivityBinding fields and keeps eight included row
 * bindings in step with it: six content rows and two switch rows. mapBindings walks the root view
 * into a 16-slot array. The private constructor casts those slots into fields, registers each
 * included binding as contained, tags the root and then invalidates everything. The dirtyFlags
 * mask is shared state: invalidateAll sets it and cascades to every child, onFieldChange ORs in
 * one bit per child, and executeBindings clears it. No values of its own are bound, so executing
 * only delegates to the eight children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;


public final class AboutScreenBinding extends AboutActivityBinding {
    /**
     * Tells mapBindings which slots hold included layouts. The container in slot 1 includes three
     * content rows into slots 4–6. Slot 2 includes two switch rows into 7–8. Slot 3 includes three
     * content rows into 9–11. The size 16 must match the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view IDs that have no binding expressions to their slot indexes 12–15, so mapBindings
     * can place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit mask of pending work. Bits 1 through 128 mark the eight child bindings (see
     * onFieldChange), and 512 marks a full invalidation. It starts with every bit set, and the
     * constructor's invalidateAll then replaces it with 512.
     */
    public long dirtyFlags = -1;

    static {
        String[] constraintLayouts = {"about_screen_item_view_content", "about_screen_item_view_content", "about_screen_item_view_content"};
        includedLayouts = new IncludedLayouts(16);
        // Each names array, slot array and layout-ID array must be the same length and in matching
        // order, because entry n of each describes the same include.
        includedLayouts.setIncludes(1, constraintLayouts, new int[]{4, 5, 6}, new int[]{com.quaranix.miko.engage.android.R.layout.about_screen_item_view_content, com.quaranix.miko.engage.android.R.layout.about_screen_item_view_content, com.quaranix.miko.engage.android.R.layout.about_screen_item_view_content});
        String[] constraintLayouts1 = {"about_screen_item_view_switch", "about_screen_item_view_switch"};
        includedLayouts.setIncludes(2, constraintLayouts1, new int[]{7, 8}, new int[]{com.quaranix.miko.engage.android.R.layout.about_screen_item_view_switch, com.quaranix.miko.engage.android.R.layout.about_screen_item_view_switch});
        String[] constraintLayouts2 = {"about_screen_item_view_content", "about_screen_item_view_content", "about_screen_item_view_content"};
        includedLayouts.setIncludes(3, constraintLayouts2, new int[]{9, 10, 11}, new int[]{com.quaranix.miko.engage.android.R.layout.about_screen_item_view_content, com.quaranix.miko.engage.android.R.layout.about_screen_item_view_content, com.quaranix.miko.engage.android.R.layout.about_screen_item_view_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.aboutAppBar, 12);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.toolbar, 13);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.aboutScrollView, 14);
        sViewsWithIds.put(com.quaranix.miko.engage.android.R.id.firebaseSettings, 15);
    }

    public AboutScreenBinding(View view) {
        // Produces a 16-entry array. Slot 0 is the root, 1–3 are the row containers, 4–11 are the
        // included bindings and 12–15 are the views listed in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 16, includedLayouts, sViewsWithIds));
    }

    private AboutScreenBinding(View view, Object[] objArr) {
        // The slots are passed in the order of the superclass parameters, not in slot order. For
        // example, objArr[10] comes first and objArr[4] comes eighth, so any change to the
        // includes must keep both orders aligned.
        super(null, view, (AboutScreenItemViewContentBinding) objArr[10], (AboutScreenItemViewContentBinding) objArr[9], (AboutScreenItemViewSwitchBinding) objArr[7], (AboutScreenItemViewSwitchBinding) objArr[8], (AboutScreenItemViewContentBinding) objArr[6], (AboutScreenItemViewContentBinding) objArr[5], (AboutScreenItemViewContentBinding) objArr[11], (AboutScreenItemViewContentBinding) objArr[4], (Toolbar) objArr[13]);
        AppBarLayout aboutAppBar = (AppBarLayout) objArr[12];
        NestedScrollView aboutScrollView = (NestedScrollView) objArr[14];
        CardView firebaseSettings = (CardView) objArr[15];
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        ((LinearLayout) objArr[2]).setTag(null);
        ((LinearLayout) objArr[3]).setTag(null);
        // setContainedBinding links each included child to this binding as its container. The null
        // checks skip a slot the layout did not fill.
        ViewDataBinding rowOne = this.settingsRowOne;
        if (rowOne != null) {
            setContainedBinding(rowOne);
        }
        ViewDataBinding rowTwo = this.settingsRowTwo;
        if (rowTwo != null) {
            setContainedBinding(rowTwo);
        }
        ViewDataBinding switchOne = this.switchRowOne;
        if (switchOne != null) {
            setContainedBinding(switchOne);
        }
        ViewDataBinding switchTwo = this.switchRowTwo;
        if (switchTwo != null) {
            setContainedBinding(switchTwo);
        }
        ViewDataBinding rowThree = this.settingsRowThree;
        if (rowThree != null) {
            setContainedBinding(rowThree);
        }
        ViewDataBinding rowFour = this.settingsRowFour;
        if (rowFour != null) {
            setContainedBinding(rowFour);
        }
        ViewDataBinding rowFive = this.settingsRowFive;
        if (rowFive != null) {
            setContainedBinding(rowFive);
        }
        ViewDataBinding rowSix = this.settingsRowSix;
        if (rowSix != null) {
            setContainedBinding(rowSix);
        }
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        view.setTag(com.quaranix.miko.engage.android.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings, so every child row is
        // bound before first display.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clears the mask under the lock. Because this binding has no expressions of its own,
        // nothing else here reads the old bits.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings. Every child is visited on each
        // pass, whatever bits were set.
        executeBindingsOn(this.settingsRowSix);
        executeBindingsOn(this.settingsRowFour);
        executeBindingsOn(this.settingsRowThree);
        executeBindingsOn(this.switchRowOne);
        executeBindingsOn(this.switchRowTwo);
        executeBindingsOn(this.settingsRowTwo);
        executeBindingsOn(this.settingsRowOne);
        executeBindingsOn(this.settingsRowFive);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own mask is checked under the lock, and the children are queried only after the
            // lock is released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that reports pending work. Unlike the constructor, this
        // dereferences every child without a null check.
        return this.settingsRowSix.hasPendingBindings() || this.settingsRowFour.hasPendingBindings() || this.settingsRowThree.hasPendingBindings() || this.switchRowOne.hasPendingBindings() || this.switchRowTwo.hasPendingBindings() || this.settingsRowTwo.hasPendingBindings() || this.settingsRowOne.hasPendingBindings() || this.settingsRowFive.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 512 sits above the eight child bits (1–128), so a full invalidation cannot be
            // confused with a single child's change.
            this.dirtyFlags = 512L;
        }
        this.settingsRowSix.invalidateAll();
        this.settingsRowFour.invalidateAll();
        this.settingsRowThree.invalidateAll();
        this.switchRowOne.invalidateAll();
        this.switchRowTwo.invalidateAll();
        this.settingsRowTwo.invalidateAll();
        this.settingsRowOne.invalidateAll();
        this.settingsRowFive.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    // Each included binding marks its own dirty bit when it changes.
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id i maps to bit 1<<i; for example, i = 5 sets 32. Only change id i2 == 0 counts.
        // Any other change id returns false, which tells the caller that no rebind is needed.
        if (i == 0) {
            AboutScreenItemViewContentBinding binding = (AboutScreenItemViewContentBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            AboutScreenItemViewSwitchBinding binding = (AboutScreenItemViewSwitchBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i == 2) {
            AboutScreenItemViewContentBinding binding = (AboutScreenItemViewContentBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (i == 3) {
            AboutScreenItemViewContentBinding binding = (AboutScreenItemViewContentBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (i == 4) {
            AboutScreenItemViewContentBinding binding = (AboutScreenItemViewContentBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (i == 5) {
            AboutScreenItemViewContentBinding binding = (AboutScreenItemViewContentBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        if (i == 6) {
            AboutScreenItemViewSwitchBinding binding = (AboutScreenItemViewSwitchBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        if (i == 7) {
            AboutScreenItemViewContentBinding binding = (AboutScreenItemViewContentBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        // Field ids outside 0–7 are not tracked here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to all eight children, so their lifecycle-aware observers follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.settingsRowSix.setLifecycleOwner(lifecycleOwner);
        this.settingsRowFour.setLifecycleOwner(lifecycleOwner);
        this.settingsRowThree.setLifecycleOwner(lifecycleOwner);
        this.switchRowOne.setLifecycleOwner(lifecycleOwner);
        this.switchRowTwo.setLifecycleOwner(lifecycleOwner);
        this.settingsRowTwo.setLifecycleOwner(lifecycleOwner);
        this.settingsRowOne.setLifecycleOwner(lifecycleOwner);
        this.settingsRowFive.setLifecycleOwner(lifecycleOwner);
    }
}
