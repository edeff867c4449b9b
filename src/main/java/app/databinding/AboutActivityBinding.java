/*
 * Holds direct references to the about screen's views from R.layout.activity_about: eight row
 * fields of ObservableValue or ObservableReference types and a Toolbar. Instances come from
 * inflate for a new view tree or bind for one already inflated; both hand the layout id to
 * ViewDataBinding, which builds the concrete binding and passes the views to this constructor. No
 * layout variables are accepted, so the views are reached only through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AboutActivityBinding extends ViewDataBinding {
  public final ObservableValue settingsRowOne;

  public final ObservableValue settingsRowTwo;

  public final ObservableReference switchRowOne;

  public final ObservableReference switchRowTwo;

  public final ObservableValue settingsRowThree;

  public final ObservableValue settingsRowFour;

  public final ObservableValue settingsRowFive;

  public final ObservableValue settingsRowSix;

  public final Toolbar toolbar;

  /**
   * The parameter order is a contract with the subclass that calls this constructor. The
   * ObservableValue and ObservableReference arguments are not grouped by type, so swapping two
   * arguments of the same type compiles but wires the wrong row.
   */
  public AboutActivityBinding(Object _bindingComponent, View _root, ObservableValue settingsRowOne,
      ObservableValue settingsRowTwo, ObservableReference switchRowOne,
      ObservableReference switchRowTwo, ObservableValue settingsRowThree,
      ObservableValue settingsRowFour, ObservableValue settingsRowFive,
      ObservableValue settingsRowSix, Toolbar toolbar) {
    // The third argument is the number of locally observed fields the base class makes room for,
    // here 8.
    super(_bindingComponent, _root, 8);
    this.settingsRowOne = settingsRowOne;
    this.settingsRowTwo = settingsRowTwo;
    this.switchRowOne = switchRowOne;
    this.switchRowTwo = switchRowTwo;
    this.settingsRowThree = settingsRowThree;
    this.settingsRowFour = settingsRowFour;
    this.settingsRowFive = settingsRowFive;
    this.settingsRowSix = settingsRowSix;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  public static AboutActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (AboutActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, null);
  }

  /**
   * view must be the root of an already inflated R.layout.activity_about.
   */
  public static AboutActivityBinding bind(View view) {
    Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (AboutActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_about);
  }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
