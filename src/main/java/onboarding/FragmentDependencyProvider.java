/*
 * Two zero-argument providers for LoginFragment, picked by an int given at construction. Case 0
 * builds a new AuthProviderAdapter from the fragment and its translations repository on every
 * call. Any other case returns the host activity.
 */
package onboarding;

import app.community.TranslationsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentDependencyProvider extends Lambda implements Function0 {
    public final int getTimestamp$Type;
    public final LoginFragment getDate;

    public FragmentDependencyProvider(LoginFragment loginFragment, int i) {
        super(0);
        this.getTimestamp$Type = i;
        this.getDate = loginFragment;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.getTimestamp$Type) {
            case 0:
                TranslationsRepository translationsRepository = this.getDate.translationsRepository;
                // A null repository makes throwUninitializedPropertyAccessException throw, so the
                // adapter is never built without a repository.
                if (translationsRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translationRepository");
                    translationsRepository = null;
                }
                object = new AuthProviderAdapter(this.getDate, translationsRepository);
                return object;
            default: {
                // requireActivity throws if the fragment is not attached at the moment the
                // provider is invoked.
                androidx.fragment.app.FragmentActivity activity = this.getDate.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                object = activity;
                return object;
            }
        }
    }
}
