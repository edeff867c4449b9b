/*
 * Wraps the timeline empty-state layout, whose root must be a LinearLayout, as a plain ViewBinding
 * with no data binding behind it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaranix.miko.engage.android.R;

public final class TimelineEmptyStateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public TimelineEmptyStateBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TimelineEmptyStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than parent, which is then added
    // to parent on request. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_timeline_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimelineEmptyStateBinding bind(View rootView) {
    // A null view fails here with a named exception. A root that is not a LinearLayout fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimelineEmptyStateBinding((LinearLayout) rootView);
  }
}
