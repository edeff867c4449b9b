/*
 * Builds one of two parts of the language screen's list each time it is invoked, chosen by the
 * kind fixed at construction, so it can be passed wherever a zero-argument Kotlin function is
 * expected.
 */
package app.settings.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.settings.LanguageActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageListProvider extends Lambda implements Function0 {
    public final int kind;
    public final LanguageActivity activity;

    public LanguageListProvider(LanguageActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 gives an adapter that starts empty; its rows arrive later through submitList.
            case 0: return new LanguageAdapter(CollectionsKt.emptyList(), this.activity);
            // Every other kind gives a vertical layout manager that is not reversed.
            default: return new LinearLayoutManager(this.activity, 1/*vertical*/, false);
        }
    }
}
