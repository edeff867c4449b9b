/*
 * A single Function1 type that serves as four callbacks of OnBoardingActivity, with the one used
 * picked by resetSubview. Case 0 takes an OnboardingScreen and, through applyOnBoardingStep,
 * either replaces the fragment in the content frame or starts a browser, login or terms flow. Case
 * 1 takes an OnboardingStep and opens a URL, the privacy policy, the app update screen or the
 * store, or refreshes custom translations. Case 2 shows or hides the loading dialog from a
 * Boolean. Any other value takes a number and runs a MessageRunnable on the UI thread. Both enum
 * switches go through the ordinal tables in EnumSwitchMaps.
 */
package onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.chat.ui.ViewAnimations;
import app.community.TranslationsRepositoryImpl;
import app.databinding.OnBoardingActivityBinding;
import app.deeplink.ActivityNavigator;
import app.deeplink.Utils;
import app.feedback.MessageRunnable;
import app.json.SessionStore;
import app.main.UrlUtils;
import app.prefs.PreferenceReader;

import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;
import com.quaranix.messenger.android.io.model.receive.AuthProvider;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;
import com.quaranix.miko.engage.android.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class OnBoardingActivityHandler extends Lambda implements Function1 {
    /**
     * Picks the callback: 0 for screens, 1 for steps, 2 for loading and any other value for the
     * numeric message.
     */
    public final int resetSubview;
    /**
     * The activity whose navigator, view model, fragment manager and dialog every branch works on.
     */
    public final OnBoardingActivity getUrl;

    public OnBoardingActivityHandler(int i, OnBoardingActivity onBoardingActivity) {
        super(1);
        this.resetSubview = i;
        this.getUrl = onBoardingActivity;
    }

    /**
     * Translates the screen through EnumSwitchMaps.$EnumSwitchMapping$2 and carries out the
     * matching navigation, then returns Unit for the Kotlin function contract.
     */
    private final Unit applyOnBoardingStep(OnboardingScreen onboardingScreen) {
        OnBoardingActivity activity = this.getUrl;
        KProperty[] kPropertyArr = OnBoardingActivity.bindingProperties;
        // This runs before the switch, so the loading dialog is hidden for every screen value,
        // including null and unmapped ones that then do nothing more.
        activity.getLoadingDialog().hide();
        KProperty property = OnBoardingActivity.bindingProperties[0];
        // The content frame id from this binding is the container that every fragment case below
        // replaces into.
        OnBoardingActivityBinding binding = (OnBoardingActivityBinding) activity.bindingDelegate.getValue(activity, property);
        // A null screen gives -1 and an unmapped ordinal gives 0, and both fall to the empty
        // default. For example, screen ordinal 4 looks up 4 and runs the auth provider case.
        switch (onboardingScreen == null ? -1 : EnumSwitchMaps.$EnumSwitchMapping$2[onboardingScreen.ordinal()]) {
            case 1: {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                supportFragmentManager.getClass();
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
                // Unlike the domain and login cases, this replacement is not added to the back
                // stack, so back cannot return to the fragment it replaced.
                beginTransaction.replace(binding.contentFrame.getId(), new WelcomeFragment());
                beginTransaction.commit();
                activity.getViewModel().analytics.logEvent("coyo_engage_screen_onboarding");
                break;
            }
            case 2: {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                supportFragmentManager.getClass();
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
                beginTransaction.replace(binding.contentFrame.getId(), new DomainInputFragment());
                // Added to the back stack so that back restores the fragment this one replaced.
                beginTransaction.addToBackStack(null);
                beginTransaction.commit();
                break;
            }
            case 3: {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                supportFragmentManager.getClass();
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
                beginTransaction.replace(binding.contentFrame.getId(), new LoginFragment());
                beginTransaction.addToBackStack(null);
                beginTransaction.commit();
                break;
            }
            case 4: {
                // With no provider set, control goes to openLoginUrl(null) at the end of this
                // case.
                AuthProvider provider = (AuthProvider) activity.getViewModel().authProvider.getValue();
                if (provider != null) {
                    OnboardingViewModel model = activity.getViewModel();
                    Boolean defaultValue = Boolean.FALSE;
                    // The SSO callback flag is read from shared preferences with false as the
                    // default, so an unset key takes the openLoginUrl path below.
                    if ((Boolean) PreferenceReader.readBoolean(model.sharedPrefsStorage.prefs, "key_sso_callback_supported", defaultValue,
                            "prefs.getBoolean(KEY_SSO\u2026K_SUPPORTED, false).get()")) {
                        ActivityNavigator navigator = activity.getNavigator();
                        SessionStore sessionStore = activity.sharedPrefsStorage;
                        if (sessionStore == null) {
                            // throwUninitializedPropertyAccessException throws, so getDomain is
                            // only reached with a non-null session store.
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                        }
                        // The provider's login URL, built from the session domain, goes with
                        // "ENGAGE" and "clientType" through UrlUtils.appendQueryParameter and is
                        // then opened with openSsoLogin.
                        navigator.openSsoLogin(UrlUtils.appendQueryParameter("ENGAGE", provider.toLoginUrl(activity, sessionStore.getDomain()), "clientType"));
                        break;
                    }
                    ActivityNavigator navigator = activity.getNavigator();
                    String loginUrl = null;
                    // authProvider is read a second time; if it has become null since the check
                    // above, loginUrl stays null.
                    AuthProvider currentProvider = (AuthProvider) activity.getViewModel().authProvider.getValue();
                    if (currentProvider != null) {
                        SessionStore sessionStore = activity.sharedPrefsStorage;
                        if (sessionStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                        }
                        loginUrl = currentProvider.toLoginUrl(activity, sessionStore.getDomain());
                    }
                    navigator.openLoginUrl(loginUrl);
                    break;
                }
                activity.getNavigator().openLoginUrl(null);
                break;
            }
            case 5: {
                ActivityNavigator navigator = activity.getNavigator();
                Context context = navigator.context;
                String url;
                if (context.getResources().getBoolean(R.bool.should_use_different_reset_password_link)) {
                    url = context.getResources().getString(R.string.custom_reset_password_url);
                } else {
                    url = Utils.concat("https://", navigator.sessionStore.getDomain(), "/f/reset");
                }
                Intrinsics.checkNotNullExpressionValue(url,
                        "if (activity.resources.g\u2026ateWebResetPasswordLink()");
                Intrinsics.checkNotNullParameter(url, "url");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addCategory("android.intent.category.BROWSABLE");
                // setPackage limits the VIEW intent to the Chrome package, so whether it resolves
                // depends on that app being installed.
                intent.setPackage("com.android.chrome");
                navigator.startActivity(intent);
                // Logs the same event name as the reset-password tap in LoginClickListener.
                activity.getViewModel().analytics.logEvent("engage_reset_password_tap");
                break;
            }
            case 6: {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                int backStackEntryCount = supportFragmentManager.getBackStackEntryCount();
                // Clear the back stack before showing the change password screen
                if (backStackEntryCount >= 0) {
                    // The loop calls popBackStack(null, 1) backStackEntryCount + 1 times, for
                    // example three calls for two entries. Flag 1 is the inclusive pop, and with a
                    // null name a single call already targets the whole stack.
                    int i = 0;
                    while (true) {
                        supportFragmentManager.popBackStack(null, 1);
                        if (i == backStackEntryCount) {
                            break;
                        }
                        i++;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "applyOnBoardingStep$lambda$6$lambda$5");
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
                // Committed without addToBackStack, so back cannot return to the screens that were
                // just cleared.
                beginTransaction.replace(binding.contentFrame.getId(), new ChangePasswordFragment());
                beginTransaction.commit();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                        "{\n          supportFragm\u2026  }\n          }\n        }");
                break;
            }
            case 7: {
                ActivityNavigator navigator = activity.getNavigator();
                navigator.getClass();
                // Terms acceptance runs in its own activity started from the navigator's context,
                // and the content frame is left unchanged.
                navigator.startActivity(new Intent(navigator.context, AcceptTermsActivity.class));
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OnBoardingActivity activity = this.getUrl;
        // Each branch casts obj to the type its callback expects, so giving a callback the wrong
        // type throws ClassCastException.
        switch (this.resetSubview) {
            case 0: {
                OnboardingScreen onboardingScreen = (OnboardingScreen) obj;
                // A null screen throws here, so the null branch inside applyOnBoardingStep is not
                // reached through this path.
                Intrinsics.checkNotNullParameter(onboardingScreen, "it");
                applyOnBoardingStep(onboardingScreen);
                return unit;
            }
            case 1: {
                OnboardingStep onboardingStep = (OnboardingStep) obj;
                Intrinsics.checkNotNullParameter(onboardingStep, "it");
                KProperty[] kPropertyArr2 = OnBoardingActivity.bindingProperties;
                activity.getClass();
                // Steps are translated through the OnboardingStep table, for example HOME at
                // ordinal 3 selects case 3.
                switch (onboardingStep != null ? EnumSwitchMaps.$SwitchMap$onboarding$OnboardingStep[onboardingStep.ordinal()] : -1) {
                    // NONE maps to 6 and a null step maps to -1, and both do nothing.
                    case -1:
                    case 6:
                        break;
                    case 1: {
                        ActivityNavigator navigator = activity.getNavigator();
                        OnboardingViewModel model = activity.getViewModel();
                        SessionStore sessionStore = activity.sharedPrefsStorage;
                        if (sessionStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                        }
                        String domain = sessionStore.getDomain();
                        model.getClass();
                        navigator.openUrl("https://" + OnboardingViewModel.normalizeDomain(domain) + "/f/reset");
                        break;
                    }
                    case 2:
                        activity.getNavigator().openPrivacyPolicy();
                        break;
                    case 3: {
                        OnboardingViewModel model = activity.getViewModel();
                        Resources resources = activity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        OnBoardingActivityCallback callback = new OnBoardingActivityCallback(activity, 0);
                        model.getClass();
                        Intrinsics.checkNotNullParameter(resources, "resources");
                        Intrinsics.checkNotNullParameter(callback, "customTranslationUpdatesCallBack");
                        ((TranslationsRepositoryImpl) model.translationsRepository).updateCustomTranslations(resources, callback);
                        break;
                    }
                    case 4:
                        activity.getNavigator().showAppUpdate();
                        break;
                    case 5:
                        activity.getNavigator().openPlayStore();
                        break;
                    default:
                        // Reached only for a table entry of 0, which means an OnboardingStep
                        // ordinal that the mapping leaves unset.
                        throw new NoWhenBranchMatchedException();
                }
                Unit sharedInstance = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                // Unboxing throws NullPointerException if a null Boolean arrives.
                boolean booleanValue = (Boolean) obj;
                CoyoLoadingDialog dialog = activity.getLoadingDialog();
                if (booleanValue) {
                    dialog.show();
                } else {
                    dialog.hide();
                }
                return unit;
            }
            default: {
                final int requestCode = ((Number) obj).intValue();
                // The number and the activity go into a MessageRunnable that runOnUiThread runs on
                // the UI thread, so this branch can be called from any thread.
                activity.runOnUiThread(new MessageRunnable(requestCode, activity));
                return unit;
            }
        }
    }
}
