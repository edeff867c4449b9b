/*
 * Holds the views of R.layout.view_attachment_preview_image: a ConstraintLayout container, a label
 * TextView and an AppCompatImageView. inflate creates a new tree and bind wraps an existing one;
 * each goes through ViewDataBinding with a null binding component. No fields are observed and no
 * variables are accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AttachmentPreviewImageBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView label;

  public final AppCompatImageView previewImage;

  /**
   * The parameters container, label and previewImage must arrive in this order from the
   * implementing subclass.
   */
  public AttachmentPreviewImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView label, AppCompatImageView previewImage) {
    // Zero locally observed fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.label = label;
    this.previewImage = previewImage;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to a parent itself.
   */
  public static AttachmentPreviewImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (AttachmentPreviewImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_attachment_preview_image, root, attachToRoot, null);
  }

  /**
   * view must be the root of R.layout.view_attachment_preview_image.
   */
  public static AttachmentPreviewImageBinding bind(View view) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (AttachmentPreviewImageBinding) ViewDataBinding.bind(null, view, R.layout.view_attachment_preview_image);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
