/*
 * Declares the four option rows of a timeline post's options sheet and gives static factories that
 * inflate or bind the bottom_sheet_timeline_item layout through the data binding library's default
 * component, which picks the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * More options of a timeline post. The implementation binds the block row to editOption and the
 * report row to shareOption.
 */
public abstract class BottomSheetTimelineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout editOption;

    @NonNull
    public final LinearLayout copyLinkOption;

    @NonNull
    public final LinearLayout deleteOption;

    @NonNull
    public final LinearLayout shareOption;


    protected BottomSheetTimelineBinding(Object _bindingComponent, View _root, LinearLayout editOption, LinearLayout copyLinkOption, LinearLayout deleteOption, LinearLayout shareOption) {
        // Zero local fields: the sheet observes nothing, and setVariable accepts no ids.
        super(_bindingComponent, _root, 0);
        this.editOption = editOption;
        this.copyLinkOption = copyLinkOption;
        this.deleteOption = deleteOption;
        this.shareOption = shareOption;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * inflateInternal inflates the layout into root when attachToRoot is true, and returns the
     * binding the library maps to that layout id.
     */
    @NonNull
    public static BottomSheetTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BottomSheetTimelineBinding>inflateInternal(inflater, R.layout.bottom_sheet_timeline_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller adds the returned root to a view tree.
     */
    @NonNull
    public static BottomSheetTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BottomSheetTimelineBinding>inflateInternal(inflater, R.layout.bottom_sheet_timeline_item, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from the layout; the cast assumes the library returns this type
     * for it.
     */
    public static BottomSheetTimelineBinding bind(@NonNull View view) {
        return (BottomSheetTimelineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_timeline_item);
    }
}
