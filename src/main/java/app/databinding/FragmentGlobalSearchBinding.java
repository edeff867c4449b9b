/*
 * Typed holder for the fragment_global_search layout. It keeps the search input, the filter and
 * sort chip groups with their labels, the results list, the progress bar, the count and empty
 * texts, and the header card. The root layout is exposed under two names. Instances come from bind
 * or inflate, and since no observable slots are reserved, every view is updated by code that sets
 * it directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentGlobalSearchBinding extends ViewDataBinding {

    public final TextView headerText;
    public final ConstraintLayout rootLayout;
    /** The root layout under the name the implementation reads; the same view as rootLayout. */
    public final ConstraintLayout searchRootLayout;
    public final TextView filterLabel;
    public final CardView headerCard;
    public final ChipGroup sortChips;
    public final ConstraintLayout contentLayout;
    public final ProgressBar loadingProgress;
    public final TextView sortLabel;
    public final TextView resultsCountText;
    public final TextView emptyText;
    public final RelativeLayout searchContainer;
    public final ChipGroup filterChips;
    public final TextInputEditText searchInput;
    public final HorizontalScrollView filterScroll;
    public final RecyclerView resultsRecycler;

    /**
     * The 15 views come in layout order, which differs from the field order. Five are TextView
     * (empty, count, filter label, sort label, header), two are ChipGroup and two are
     * ConstraintLayout, so swapping arguments of the same type compiles but wires the wrong view.
     */
    public FragmentGlobalSearchBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView emptyText, ConstraintLayout contentLayout, ProgressBar loadingProgress, TextView resultsCountText, TextInputEditText searchInput, RelativeLayout searchContainer, RecyclerView resultsRecycler, ChipGroup filterChips, HorizontalScrollView filterScroll, TextView filterLabel, ChipGroup sortChips, TextView sortLabel, TextView headerText, CardView headerCard) {
        // Zero observable slots are reserved, so the library watches nothing in this binding.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.searchRootLayout = rootLayout;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
        this.resultsCountText = resultsCountText;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.resultsRecycler = resultsRecycler;
        this.filterChips = filterChips;
        this.filterScroll = filterScroll;
        this.filterLabel = filterLabel;
        this.sortChips = sortChips;
        this.sortLabel = sortLabel;
        this.headerText = headerText;
        this.headerCard = headerCard;
    }

    /**
     * Wraps a tree already inflated from fragment_global_search; the cast expects the mapper to
     * return this type for that layout id.
     */
    public static FragmentGlobalSearchBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (FragmentGlobalSearchBinding) ViewDataBinding.bind(null, root, R.layout.fragment_global_search);
    }

    /**
     * Inflates fragment_global_search, attaching to parent only when attachToParent is true, and
     * returns the binding for the new tree.
     */
    public static FragmentGlobalSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (FragmentGlobalSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search, parent, attachToParent, null);
    }
}
