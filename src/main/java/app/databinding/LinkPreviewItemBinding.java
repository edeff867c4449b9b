/*
 * Abstract data binding for a link preview, holding its container, delete icon, domain and title
 * texts and preview image. All are set once in the constructor. The binding has no observed
 * fields, and setVariable refuses every id because the layout has no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Link preview: picture, title, domain and the remove icon.
 */
public abstract class LinkPreviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout linkPreviewContainer;

    @NonNull
    public final ImageView linkPreviewDelete;

    @NonNull
    public final TextView linkPreviewDomain;

    @NonNull
    public final ImageView linkPreviewImage;

    @NonNull
    public final TextView linkPreviewTitle;


    protected LinkPreviewItemBinding(Object _bindingComponent, View _root, ConstraintLayout linkPreviewContainer, ImageView linkPreviewDelete, TextView linkPreviewDomain, ImageView linkPreviewImage, TextView linkPreviewTitle) {
        // Zero local fields: no observable is registered, so changes never trigger a rebind by
        // themselves.
        super(_bindingComponent, _root, 0);
        this.linkPreviewContainer = linkPreviewContainer;
        this.linkPreviewDelete = linkPreviewDelete;
        this.linkPreviewDomain = linkPreviewDomain;
        this.linkPreviewImage = linkPreviewImage;
        this.linkPreviewTitle = linkPreviewTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
