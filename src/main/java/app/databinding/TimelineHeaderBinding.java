/*
 * Gives a timeline header direct access to its count, date, title and subtitle texts, three image
 * views, a progress bar and a nested avatar binding. Instances come from the data binding runtime
 * by inflating the view_timeline_header layout or by binding a view already inflated from it, and
 * the constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class TimelineHeaderBinding extends ViewDataBinding {
  public final TextView countText;

  public final TextView dateLabel;

  /**
   * Binding of the included avatar layout, through which that include's own views are reached.
   */
  public final ViewAvatarBinding avatarBinding;

  public final ImageView iconImage;

  public final ImageView leftImage;

  public final ProgressBar progressBar;

  public final ImageView rightImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Views are matched to fields by parameter position, which differs from the field order above:
   * iconImage, for example, is the third view passed but the fourth field declared, so callers
   * must follow this parameter list.
   */
  public TimelineHeaderBinding(Object _bindingComponent, View _root, TextView countText,
      TextView dateLabel, ImageView iconImage, TextView subtitleText, ImageView leftImage,
      TextView titleText, ViewAvatarBinding avatarBinding, ProgressBar progressBar,
      ImageView rightImage) {
    // The base class reserves one observable local field slot for this binding.
    super(_bindingComponent, _root, 1);
    this.countText = countText;
    this.dateLabel = dateLabel;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.leftImage = leftImage;
    this.titleText = titleText;
    this.avatarBinding = avatarBinding;
    this.progressBar = progressBar;
    this.rightImage = rightImage;
  }

  public static TimelineHeaderBinding bind(View view) {
    // Binds an existing view of this layout, using the default component.
    return (TimelineHeaderBinding) bind(null, view, R.layout.view_timeline_header);
  }

  public static TimelineHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates a new header; when attachToRoot is false, root only supplies layout parameters.
    return (TimelineHeaderBinding) inflateInternal(inflater, R.layout.view_timeline_header, root,
        attachToRoot, null);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False reports that no variable was set, for every id and value.
        return false;
    }
}
