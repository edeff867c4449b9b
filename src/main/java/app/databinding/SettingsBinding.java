/*
 * Abstract base for the activity_settings layout binding. It holds a toolbar, primary and
 * secondary text views, six included SettingsItemBinding rows and a SettingsViewModel variable.
 * bind and inflate go through ViewDataBinding, which builds the generated binding registered for
 * the layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.feature.settings.SettingsViewModel;
import com.quaranix.miko.engage.android.R;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor; it stays null until assigned after construction.
     */
    public SettingsViewModel viewModel;

    public final SettingsItemBinding firstItem;

    public final SettingsItemBinding fifthItem;

    public final SettingsItemBinding fourthItem;

    public final TextView primaryTextView;

    public final TextView secondaryTextView;

    public final SettingsItemBinding secondItem;

    public final SettingsItemBinding sixthItem;

    public final SettingsItemBinding thirdItem;

    public final Toolbar toolbar;

    public SettingsBinding(Object obj, View view, TextView textView, TextView textView2, SettingsItemBinding settingsItemBinding, SettingsItemBinding settingsItemBinding2, SettingsItemBinding settingsItemBinding3, SettingsItemBinding settingsItemBinding4, SettingsItemBinding settingsItemBinding5, SettingsItemBinding settingsItemBinding6, Toolbar toolbar) {
        // Reserves nine observable local-field slots for the generated subclass to track.
        super(obj, view, 9);
        this.primaryTextView = textView;
        this.secondaryTextView = textView2;
        // The six item arguments are stored in order, first through sixth.
        this.firstItem = settingsItemBinding;
        this.secondItem = settingsItemBinding2;
        this.thirdItem = settingsItemBinding3;
        this.fourthItem = settingsItemBinding4;
        this.fifthItem = settingsItemBinding5;
        this.sixthItem = settingsItemBinding6;
        this.toolbar = toolbar;
    }

    public static SettingsBinding bind(View view) {
        // makes sure the binder mapper is set up before binding
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The layout ID selects the generated binding class for this view.
        return (SettingsBinding) ViewDataBinding.bind(null, view, R.layout.activity_settings);
    }

    public static SettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Attaches the inflated layout to viewGroup only when z is true.
        return (SettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_settings, viewGroup, z, null);
    }
}
