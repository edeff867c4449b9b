/*
 * Abstract holder for a progress indicator and a list. Subclasses find both views and pass them to
 * the constructor, and the fields stay fixed after that.
 */
package databinding;

import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Page list with its loading indicator.
 */
public abstract class FragmentPageSubscriptionBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final RecyclerView evtaRiaRecyclerView;

    protected FragmentPageSubscriptionBinding(@NonNull ProgressBar progressIndicator, @NonNull RecyclerView evtaRiaRecyclerView) {
        this.progressIndicator = progressIndicator;
        this.evtaRiaRecyclerView = evtaRiaRecyclerView;
    }
}
