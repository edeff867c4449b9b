/*
 * Abstract binding for the image group preview item, holding its preview image, preview text and
 * dummy text views. bind and inflate both resolve through the data binding mapper with the
 * item_image_group_preview layout. Each casts the result to this type, so the mapper must produce
 * a subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class ImageGroupPreviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView previewText;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView dummyText;
    /**
     * The image comes before the preview text here, unlike the field order, so callers must pass
     * arguments in this order.
     */
    public ImageGroupPreviewBinding(View _root
        , ImageView previewImage
        , TextView previewText
        , TextView dummyText
        , Object _bindingComponent
        ) {
        // 0 declares no local observable fields.
        super(_bindingComponent, _root, 0);
        this.previewText = previewText;
        this.previewImage = previewImage;
        this.dummyText = dummyText;
    }

    @NonNull public static ImageGroupPreviewBinding bind(@NonNull View root) {
        // reading the shared mapper initialises its holder class
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ImageGroupPreviewBinding) ViewDataBinding.bind(null, root, R.layout.item_image_group_preview);
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root may still supply
     * layout params when it is false.
     */
    public static ImageGroupPreviewBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot) {
        // reading the shared mapper initialises its holder class
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ImageGroupPreviewBinding) inflateInternal(inflater,  R.layout.item_image_group_preview,root,attachToRoot, null);
    }

}
