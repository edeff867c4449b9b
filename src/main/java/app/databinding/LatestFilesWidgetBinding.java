/*
 * Declares the three views and two LiveData variables of the latest-files widget item, with static
 * inflate and bind entry points for R.layout.adapter_item_widget_latest_files. The LiveData fields
 * start null and are public and writable, unlike the final view fields set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LatestFilesWidgetBinding extends ViewDataBinding {
    public LiveData mEmptyStateLiveData;
    public LiveData mItemsLiveData;
    public final RecyclerViewSupportingEmptyState recyclerView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Takes the root first and the binding component last; the 2 passed to ViewDataBinding
     * reserves two observed local field slots, matching the two LiveData fields declared here.
     */
    public LatestFilesWidgetBinding(View _root, RecyclerViewSupportingEmptyState recyclerView,
        MaterialTextView subtitleText, MaterialTextView titleText, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public static LatestFilesWidgetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // reads the shared binding mapper; the value itself is not used
        Object mapper = DataBindingUtil.getDefaultComponent();
        // The result is cast to this type, so a layout mapped to another binding class fails with
        // ClassCastException.
        return (LatestFilesWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_latest_files, root, attachToRoot, null);
    }
    public static LatestFilesWidgetBinding bind(View view) {
        // reads the shared binding mapper; the value itself is not used
        Object mapper = DataBindingUtil.getDefaultComponent();
        // The null first argument means no binding component is used.
        return (LatestFilesWidgetBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_latest_files);
    }
}
