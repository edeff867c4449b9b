/*
 * Click listener for LoginFragment, with the branch picked by an int given at construction. Action
 * 0 hides the soft keyboard, posts RESET_PASSWORD to the view model's screenState and logs a
 * reset-password tap. Any other action forwards a back press to the host activity.
 */
package onboarding;

import android.view.View;

import app.chat.ui.ViewAnimations;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 selects the reset-password action and every other value selects the back action.
     */
    public final int onAttachItemSelected;
    public final LoginFragment setEdgedToEdgeEnabled;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.onAttachItemSelected = i;
        this.setEdgedToEdgeEnabled = loginFragment;
    }

    private static void setUpClickListeners$lambda$1(LoginFragment loginFragment, View view) {
        KProperty[] kPropertyArr = LoginFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // requireActivity throws if the fragment is detached, so this works only while the
        // fragment is attached.
        loginFragment.requireActivity().onBackPressed();
    }

    private static void setUpClickListeners$lambda$2(LoginFragment loginFragment, View view) {
        KProperty[] kPropertyArr = LoginFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The keyboard is closed from the tapped view before the screen changes, so it does not
        // stay open over the next screen.
        ViewAnimations.hideKeyboard(view);
        OnboardingViewModel viewModel = loginFragment.getViewModel();
        // postValue is used rather than a direct set, so the change is delivered later on the main
        // thread.
        viewModel.screenState.postValue(OnboardingScreen.RESET_PASSWORD);
        loginFragment.getViewModel().analytics.logEvent("engage_reset_password_tap");
    }

    @Override
    public final void onClick(View view) {
        switch (this.onAttachItemSelected) {
            case 0:
                setUpClickListeners$lambda$2(this.setEdgedToEdgeEnabled, view);
                return;
            default:
                setUpClickListeners$lambda$1(this.setEdgedToEdgeEnabled, view);
        }
    }
}
