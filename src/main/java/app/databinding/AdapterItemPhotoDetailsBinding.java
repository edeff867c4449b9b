/*
 * Typed holder for the adapter_item_photo_details layout, whose one view is a zoomable PhotoView;
 * bind and inflate return an instance for an existing or a new tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class AdapterItemPhotoDetailsBinding extends ViewDataBinding {

    public final PhotoView photoView;

    public AdapterItemPhotoDetailsBinding(Object bindingComponent, View root, PhotoView photoView) {
        // No observable slots are reserved; the PhotoView reference is the whole state of the
        // binding.
        super(bindingComponent, root, 0);
        this.photoView = photoView;
    }

    /**
     * Wraps an existing adapter_item_photo_details tree.
     */
    public static AdapterItemPhotoDetailsBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemPhotoDetailsBinding) ViewDataBinding.bind(null, root, R.layout.adapter_item_photo_details);
    }

    /**
     * Inflates adapter_item_photo_details into parent when attachToParent is true and returns its
     * binding.
     */
    public static AdapterItemPhotoDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemPhotoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_photo_details, parent, attachToParent, null);
    }
}
