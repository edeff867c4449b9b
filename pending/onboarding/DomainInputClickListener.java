/*
 * Handles the two clickable actions of WelcomeFragment, and the int passed to the constructor
 * picks which one runs. Action 0 works out a domain and either submits it to OnboardingViewModel
 * together with the app cache directory and an error callback, or hands the DOMAIN screen to the
 * view model's screenState. Any other action hands the PRIVACY_POLICY step to updateState.
 */
package onboarding;

import android.view.View;

import app.deeplink.Utils;
import app.timeline.details.SwitchCallback;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.miko.engage.android.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class DomainInputClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the domain submission, and any other value runs the
     * privacy policy action.
     */
    public final int onReactClicked;
    public final WelcomeFragment setDraftAttachmentItems;

    public DomainInputClickListener(WelcomeFragment welcomeFragment, int i) {
        this.onReactClicked = i;
        this.setDraftAttachmentItems = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        WelcomeFragment welcomeFragment = this.setDraftAttachmentItems;
        switch (this.onReactClicked) {
            case 0: {
                KProperty[] kPropertyArr3 = WelcomeFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                OnboardingViewModel viewModel = (OnboardingViewModel) welcomeFragment.viewModel.getValue();
                String domain = welcomeFragment.a0(R.string.coyo_instance_url);
                // requireContext throws if the fragment is not attached, so this listener relies
                // on the click arriving while the fragment is attached.
                File cacheDir = welcomeFragment.requireContext().getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "requireContext().cacheDir");
                SwitchCallback errorCallback = new SwitchCallback(welcomeFragment, 6);
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
                Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
                // A null value for the instance URL resource is turned into "" so that the
                // emptiness test below can run without a null check.
                if (domain == null) {
                    domain = "";
                }
                // Fall back to the stored tenant restriction when no instance URL is configured
                if (domain.length() == 0) {
                    domain = (String) Utils.getPreferenceString(viewModel.sharedPrefsStorage.prefs, "key_restriction_tenant_url", "",
                            "prefs.getString(KEY_REST\u2026ION_TENANT_URL, \"\").get()");
                }
                // isBlank, unlike the length test above, rejects whitespace, so an instance URL of
                // "  " skips the stored tenant URL and still falls to the DOMAIN branch.
                if (!StringsKt.isBlank(domain)) {
                    viewModel.submitDomain(domain, cacheDir, errorCallback);
                } else {
                    // Reached when neither source gives a usable domain, and submitDomain is not
                    // called.
                    viewModel.screenState.i(OnboardingScreen.DOMAIN);
                }
                return;
            }
            default: {
                KProperty[] kPropertyArr4 = WelcomeFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                ((OnboardingViewModel) welcomeFragment.viewModel.getValue()).updateState.i(OnboardingStep.PRIVACY_POLICY);
                return;
            }
        }
    }
}
