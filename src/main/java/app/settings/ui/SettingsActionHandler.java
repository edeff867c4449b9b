/*
 * Reacts to settings-screen events as a one-argument Kotlin function, with kind choosing the role.
 * Kind 0 receives a SettingsItem and switches on its ordinal: PROGRESS shows the loading overlay,
 * SETTINGS only hides it, LOGOUT through FEEDBACK hide it and then log out, open a legal, terms,
 * privacy or licenses page, or compose a feedback e-mail, and CONTENT_LANGUAGE opens the language
 * screen. Any other kind receives a nullable Boolean and, when present, wires the notification
 * row: two observers set its texts, a third applies the notification state, and a click listener
 * opens the system notification settings. Each call returns Unit.
 */
package app.settings.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.LiveData;

import app.databinding.SettingsItemBinding;
import app.deeplink.ActivityNavigator;

import binders.BindingStateFunction;

import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;
import com.quaranix.miko.engage.android.R;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.livedata.FunctionObserver;


import app.chat.ui.ViewAnimations;

public final class SettingsActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsActionHandler(SettingsActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                SettingsItem it = (SettingsItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Ordinals tie this switch to SettingsItem's declaration order, 0 SETTINGS through
                // 8 CONTENT_LANGUAGE; reordering the enum reroutes every branch.
                switch (it.ordinal()) {
                    case 0:
                        activity.getLoadingOverlay().hide();
                        break;
                    case 1:
                        activity.getLoadingOverlay().show();
                        break;
                    case 2: {
                        activity.getLoadingOverlay().hide();
                        ActivityNavigator navigator = activity.getNavigator();
                        navigator.launch(navigator.createLogoutIntent(true));
                        break;
                    }
                    case 3: {
                        activity.getLoadingOverlay().hide();
                        ActivityNavigator navigator = activity.getNavigator();
                        // The legal page address comes from a string resource, so it follows the
                        // usual resource selection by configuration.
                        String string = navigator.activity.getString(R.string.legal_info_url);
                        Intrinsics.checkNotNullExpressionValue(string,
                                "activity.getString(R.string.legal_info_url)");
                        navigator.openUrl(string);
                        break;
                    }
                    case 4: {
                        activity.getLoadingOverlay().hide();
                        ActivityNavigator navigator = activity.getNavigator();
                        Intent intent = new Intent(navigator.activity, AcceptTermsActivity.class);
                        intent.putExtra("show_only_terms", true);
                        navigator.launch(intent);
                        break;
                    }
                    case 5:
                        activity.getLoadingOverlay().hide();
                        activity.getNavigator().openPrivacyPolicy();
                        break;
                    case 6: {
                        activity.getLoadingOverlay().hide();
                        ActivityNavigator navigator = activity.getNavigator();
                        navigator.launch(new Intent(navigator.activity, OssLicensesMenuActivity.class));
                        break;
                    }
                    case 7: {
                        activity.getLoadingOverlay().hide();
                        ActivityNavigator navigator = activity.getNavigator();
                        // ACTION_SENDTO with a bare mailto: data URI limits the chooser to e-mail
                        // apps; the recipient travels in EXTRA_EMAIL instead of the URI.
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        Activity hostActivity = navigator.activity;
                        String string = hostActivity.getString(R.string.feedback_email);
                        // Falls back to a fixed address when the resource lookup gives null.
                        if (string == null) {
                            string = "feedback@mail.example";
                        }
                        Intrinsics.checkNotNullExpressionValue(string,
                                "activity.getString(R.str\u2026?: \"feedback@mail.example\"");
                        intent.setType("text/plain");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{string});
                        // A null Resources leaves the subject extra null instead of failing.
                        Resources resources = hostActivity.getResources();
                        String body = null;
                        intent.putExtra("android.intent.extra.SUBJECT",
                                resources != null
                                ? resources.getString(R.string.feedback_subject,
                                hostActivity.getString(R.string.app_name)) : null);
                        Resources bodyResources = hostActivity.getResources();
                        if (bodyResources != null) {
                            // Seven positional arguments for feedback_body: device maker, model,
                            // Android release, app name, a fixed version string, a fixed number
                            // and the navigator's environment description; the resource's
                            // placeholders must match this order and count.
                            Object[] formatArgs = new Object[7];
                            formatArgs[0] = Build.MANUFACTURER;
                            formatArgs[1] = Build.MODEL;
                            formatArgs[2] = Build.VERSION.RELEASE;
                            String appName = hostActivity.getString(R.string.app_name);
                            // A null app name is sent as an empty string, so the body never shows
                            // the word null.
                            formatArgs[3] = appName == null ? "" : appName;
                            formatArgs[4] = "6.19.0";
                            formatArgs[5] = 2090884766;
                            formatArgs[6] = navigator.environment.describe();
                            body = bodyResources.getString(R.string.feedback_body, formatArgs);
                        }
                        intent.putExtra("android.intent.extra.TEXT", body);
                        // createChooser always shows the picker, titled by shared_choose_app,
                        // instead of going straight to a default mail app.
                        hostActivity.startActivity(Intent.createChooser(intent, hostActivity.getString(R.string.shared_choose_app)));
                        break;
                    }
                    case 8: {
                        // Unlike the other navigation items, this branch leaves the loading
                        // overlay as it is.
                        ActivityNavigator navigator = activity.getNavigator();
                        navigator.launch(new Intent(navigator.activity, LanguageActivity.class));
                        break;
                    }
                    default:
                        // Reached only if SettingsItem gains a constant that this switch does not
                        // handle.
                        throw new NoWhenBranchMatchedException();
                }
                Unit state = Unit.INSTANCE;
                return unit;
            }
            default: {
                Boolean show = (Boolean) obj;
                // A null value does nothing, so the row stays unwired until a non-null Boolean
                // arrives.
                if (show != null) {
                    boolean shouldShow = show;
                    // The observers below are tied to the activity's lifecycle, so LiveData
                    // delivers only while it is at least started and drops them once it is
                    // destroyed.
                    SettingsItemBinding item = activity.getBinding().fourthItem;
                    LiveData secondaryText = activity.getViewModel().notificationSecondaryText;
                    // TextSetterFunction kind 4 writes the secondary text view and kind 5 the
                    // primary one.
                    TextSetterFunction secondaryTextSetter = new TextSetterFunction(item, 4);
                    secondaryText.observe(activity, new FunctionObserver(9, secondaryTextSetter));
                    LiveData primaryText = activity.getViewModel().notificationPrimaryText;
                    TextSetterFunction primaryTextSetter = new TextSetterFunction(item, 5);
                    primaryText.observe(activity, new FunctionObserver(9, primaryTextSetter));
                    LiveData notificationState = activity.getViewModel().notificationState;
                    BindingStateFunction stateFunction = new BindingStateFunction(item, shouldShow, 5);
                    notificationState.observe(activity, new FunctionObserver(9, stateFunction));
                    // Kind 5 falls to SettingsClickListener's default branch, which opens the
                    // system notification settings for the app.
                    activity.getBinding().fourthItem.rootView.setOnClickListener(new SettingsClickListener(activity, 5));
                }
                return unit;
            }
        }
    }
}
