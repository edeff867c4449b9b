/*
 * View binding for the loading_content layout, exposing its ProgressBar. The two inflate overloads
 * end in bind. The one-argument form passes a null parent and no attach, so the result stands
 * alone. bind either returns a binding holding the root and the ProgressBar or throws a
 * NullPointerException naming the absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Loading indicator.
 */
public final class LoadingContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar loadingView;

    private LoadingContentBinding(@NonNull View rootView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added afterwards, so the view handed to bind
        // is the inflated layout itself and never the parent.
        View root = inflater.inflate(R.layout.loading_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingContentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the search, so breaking out leaves it naming the ProgressBar id that
        // could not be found.
        missingId: {
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new LoadingContentBinding(rootView, loadingView);
        }
        // getResourceName gives the full package:type/name form of the id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
