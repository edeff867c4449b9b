package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.miko.engage.android.R;

/**
 * Base for view_attachment_preview_image, exposing the container, label and preview image.
 */
public abstract class AttachmentPreviewImageBinding extends i_2 {
  public final ConstraintLayout container;

  public final TextView label;

  public final AppCompatImageView previewImage;

  public AttachmentPreviewImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView label, AppCompatImageView previewImage) {
    // 0, as no observed fields are declared.
    super(0, _root, _bindingComponent);
    this.container = container;
    this.label = label;
    this.previewImage = previewImage;
  }

  public static AttachmentPreviewImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast throws ClassCastException if the returned binding is not of this type.
    return (AttachmentPreviewImageBinding) i_2.V(inflater, R.layout.view_attachment_preview_image, root, attachToRoot, null);
  }

  public static AttachmentPreviewImageBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The view should come from view_attachment_preview_image, since that layout id is fixed here.
    return (AttachmentPreviewImageBinding) i_2.Q(R.layout.view_attachment_preview_image, view, null);
  }
}
