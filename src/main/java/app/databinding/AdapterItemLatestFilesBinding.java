/*
 * Gives a latest-files row direct access to its title, subtitle, date and icon views and to its
 * top-level ConstraintLayout. Instances come from the data binding runtime, either from a fresh
 * inflation or from a view already inflated from this layout. The constructor only stores the
 * views it is handed, in the order the runtime supplies them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterItemLatestFilesBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView dateText;

  public final AppCompatImageView iconImage;

  /**
   * The row's ConstraintLayout, exposed so callers can act on the row as a whole rather than on a
   * single child view.
   */
  public final ConstraintLayout rootLayout;

  public AdapterItemLatestFilesBinding(Object _bindingComponent, View _root,
      MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView dateText, AppCompatImageView iconImage, ConstraintLayout rootLayout) {
    // No observable local fields are reserved, so nothing in this row rebinds on its own.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }

  public static AdapterItemLatestFilesBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Reuses an existing view of this layout; the null component selects the default one.
    return (AdapterItemLatestFilesBinding) bind(null, view, R.layout.adapter_item_latest_files);
  }

  public static AdapterItemLatestFilesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates a new row; when attachToRoot is false, root only supplies layout parameters.
    return (AdapterItemLatestFilesBinding) inflateInternal(inflater,
        R.layout.adapter_item_latest_files, root, attachToRoot, null);
  }
}
