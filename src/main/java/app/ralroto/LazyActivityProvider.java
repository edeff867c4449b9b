/*
 * Deferred supplier for a WikiAppFragment, chosen by kind: kind 0 builds a
 * WikiAppFragmentController for the fragment, and any other kind returns the fragment's host
 * activity.
 */
package app.ralroto;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyActivityProvider extends Lambda implements Function0 {
    public final int kind;
    public final WikiAppFragment fragment;

    public LazyActivityProvider(WikiAppFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        WikiAppFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Every call builds a new controller; nothing here caches it.
                return new WikiAppFragmentController(fragment);
            default:
                // requireActivity throws IllegalStateException while the fragment is detached, so
                // kinds other than 0 must be invoked only while it is attached.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity;
        }
    }
}
