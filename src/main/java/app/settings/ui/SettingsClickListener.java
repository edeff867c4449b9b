/*
 * Handles taps on the settings screen, with kind choosing the action. Kind 0 closes the screen,
 * kind 1 opens the security screen, kinds 2 to 4 post FEEDBACK, LICENSES or CONTENT_LANGUAGE to
 * the view model's itemSelection, and any other kind opens the system notification settings for
 * the app. Kinds 2 to 4 navigate nowhere themselves; whatever observes itemSelection acts on the
 * posted item. SettingsActionHandler attaches kind 5 to the notification row.
 */
package app.settings.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import app.deeplink.ActivityNavigator;

import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.json.SessionStore;

public final class SettingsClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsActivity activity = this.activity;
        switch (kind) {
        case 0: {
            KProperty[] properties = SettingsActivity.bindingProperties;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Closing returns to whichever screen started settings.
            activity.finish();
            return;
        }
        case 1: {
            KProperty[] properties = SettingsActivity.bindingProperties;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityNavigator navigator = activity.getNavigator();
            SessionStore sharedPrefsStorage = activity.sharedPrefsStorage;
            if (sharedPrefsStorage == null) {
                // An unset storage field ends here with UninitializedPropertyAccessException, so
                // injection must have run before this tap.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                sharedPrefsStorage = null;
            }
            // The security screen is asked to force an unlock only when a non-empty encrypted lock
            // password is stored; a length of 0 sends false.
            boolean forceUnlock = sharedPrefsStorage.getEncryptedLockPassword().length() > 0;
            Intent intent = new Intent(navigator.activity, SecurityActivity.class);
            intent.putExtra("key_force_unlock", forceUnlock);
            navigator.launch(intent);
            return;
        }
        case 2: {
            KProperty[] properties = SettingsActivity.bindingProperties;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            SettingsViewModel viewModel = activity.getViewModel();
            SettingsItem item = SettingsItem.FEEDBACK;
            // Only records the choice; the observer of itemSelection performs the navigation.
            viewModel.itemSelection.setValue(item);
            return;
        }
        case 3: {
            KProperty[] properties = SettingsActivity.bindingProperties;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            SettingsViewModel viewModel = activity.getViewModel();
            SettingsItem item = SettingsItem.LICENSES;
            viewModel.itemSelection.setValue(item);
            return;
        }
        case 4: {
            KProperty[] properties = SettingsActivity.bindingProperties;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            SettingsViewModel viewModel = activity.getViewModel();
            SettingsItem item = SettingsItem.CONTENT_LANGUAGE;
            viewModel.itemSelection.setValue(item);
            return;
        }
        default: {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ActivityNavigator navigator = activity.getNavigator();
            // Supplies the app's uid, sent with the intent below.
            ApplicationInfo applicationInfo = activity.getApplicationInfo();
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "applicationInfo");
            Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package goes both under the older app_package and app_uid extras and under the
            // platform's EXTRA_APP_PACKAGE, so settings apps that read either form open this app's
            // page.
            intent.putExtra("app_package", "com.quaranix.miko.engage.android");
            intent.putExtra("app_uid", applicationInfo.uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", "com.quaranix.miko.engage.android");
            navigator.activity.startActivity(intent);
            return;
        }
        }
    }
}
