/*
 * Builds the two lazily created WebView parts of a BaseWebViewActivity, chosen by index: 0 gives
 * an OverrideUrlWebViewClient around the owner's delegate, and any other value gives a new
 * WebViewOverrideUrlDelegate. The delegate takes session storage, URL patterns, search repository
 * and error view model from the application component's providers, and takes the deep-link router
 * and navigator from the owner.
 */
package webview;

import search.SearchRepository;
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment;

import app.deeplink.ActivityNavigator;
import app.deeplink.DeepLinkRouter;

import app.di2.ApplicationComponent;
import di.OverrideUrlDelegateFactory;

import app.errors.ErrorViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.json.SessionStore;

public final class WebViewComponentProvider extends Lambda implements Function0 {
    public final int index;
    public final BaseWebViewActivity owner;

    public WebViewComponentProvider(InjectableFragment injectableFragment, int index) {
        super(0);
        this.index = index;
        this.owner = injectableFragment;
    }

    /**
     * Runs on first access of the owner's lazy value. In the client case, reading delegateLazy
     * creates the delegate first if needed, so the client and the owner share one delegate.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        BaseWebViewActivity baseWebViewActivity = this.owner;
        switch (index) {
            case 0:
                return new OverrideUrlWebViewClient((WebViewOverrideUrlDelegate) baseWebViewActivity.delegateLazy.getValue());
            default:
                // The factory must be injected into the owner before the delegate lazy is first
                // read, or this throws.
                OverrideUrlDelegateFactory overrideUrlDelegateFactory = baseWebViewActivity.overrideUrlDelegateFactory;
                if (overrideUrlDelegateFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webViewOverrideUrlDelegateFactory");
                    overrideUrlDelegateFactory = null;
                }
                ActivityNavigator activityNavigator = baseWebViewActivity.getActivityNavigator();
                DeepLinkRouter deepLinkRouter = baseWebViewActivity.getDeepLinkRouter();
                ApplicationComponent applicationComponent = overrideUrlDelegateFactory.activityComponent.applicationComponent;
                return new WebViewOverrideUrlDelegate(
                        (SessionStore) applicationComponent.sharedPrefsStorageProvider.get(),
                        (UrlPatterns) applicationComponent.urlPatternsProvider.get(),
                        (SearchRepository) applicationComponent.searchRepositoryProvider.get(),
                        deepLinkRouter,
                        activityNavigator,
                        (ErrorViewModel) applicationComponent.errorViewModelProvider.get());
        }
    }
}
