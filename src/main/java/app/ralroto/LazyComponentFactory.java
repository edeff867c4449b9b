/*
 * Function0 that builds one of two list parts for a RalroToFragment each time it is invoked. The
 * kind fixed at construction decides which, and both paths read from the fragment, so it must be
 * in a usable state when invoked.
 */
package app.ralroto;

import android.content.Context;

import app.community.StringResourceProvider;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred factory picked by kind. Kind 0 builds the SmootherScrollingLinearLayoutManager, and any
 * other kind builds the RalroToAdapter.
 */
public final class LazyComponentFactory extends Lambda implements Function0 {
    public final int kind;
    public final RalroToFragment fragment;

    public LazyComponentFactory(RalroToFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RalroToFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // requireContext throws IllegalStateException if the fragment has no context, so
                // kind 0 must run while the fragment is attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The four trailing arguments are fixed values, so every manager built here is set
                // up the same way.
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
            default:
                // The adapter's string provider comes from the fragment's view model, so
                // getViewModel must already work when this runs.
                StringResourceProvider stringProvider = fragment.getViewModel().stringProvider;
                return new RalroToAdapter(fragment, stringProvider);
        }
    }
}
