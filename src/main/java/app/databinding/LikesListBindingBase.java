/*
 * Abstract data binding for the bottom_sheet_likes_list layout, holding a close icon and a
 * RecyclerView. inflate creates the view tree and bind attaches to one that already exists. Both
 * go through ViewDataBinding with a null binding component and cast the result to this base. The
 * constructor passes zero observed fields, so the base keeps no observable state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

/**
 * Base for the likes list sheet: the close icon and the list of people who liked.
 */
public abstract class LikesListBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    public LikesListBindingBase(@Nullable final Object bindingComponent, @NonNull final View root,
                                @NonNull final AppCompatImageView closeButton_,
                                @NonNull final RecyclerView recyclerView_) {
        // A count of 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton_;
        this.recyclerView = recyclerView_;
    }

    @NonNull
    public static LikesListBindingBase inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Unlike factories that use DataBindingUtil's default component, this one passes null.
        // When attachToRoot is true, the inflated sheet is added to root.
        return (LikesListBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_likes_list,
                root, attachToRoot, null);
    }

    @NonNull
    public static LikesListBindingBase bind(@NonNull final View view) {
        // The view must come from bottom_sheet_likes_list, since that layout id picks the binding
        // that is built.
        return (LikesListBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.bottom_sheet_likes_list);
    }
}
