package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.miko.engage.android.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for adapter_item_photo_details, which holds one PhotoView and nothing else.
 */
public abstract class AdapterItemPhotoDetailsBinding extends i_2 {

    public final PhotoView photoView;

    /**
     * 0 is passed up because this binding has no o0_2 field.
     */
    public AdapterItemPhotoDetailsBinding(Object bindingComponent, View root, PhotoView photoView) {
        super(0, root, bindingComponent);
        this.photoView = photoView;
    }

    /**
     * A result of another binding type fails the cast with ClassCastException.
     */
    public static AdapterItemPhotoDetailsBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemPhotoDetailsBinding) i_2.Q(R.layout.adapter_item_photo_details, root, null);
    }

    public static AdapterItemPhotoDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemPhotoDetailsBinding) i_2.V(inflater, R.layout.adapter_item_photo_details, parent, attachToParent, null);
    }
}
