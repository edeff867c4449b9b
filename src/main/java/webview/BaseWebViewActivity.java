/*
 * Base for activities hosting a WebView, tying together injected session data, a cookie manager
 * and a lazily built URL-override delegate and WebView client. Both are built on first use through
 * WebViewComponentProvider, and the client is built around the same cached delegate. onCreate
 * copies stored session cookies into the cookie manager for the session domain, and onDestroy sets
 * the delegate's cancellation flag before the base teardown.
 */
package webview;

import di.OverrideUrlDelegateFactory;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.quaranix.messenger.android.feature.apps.content.InjectableFragment;

import app.deeplink.FeatureManager;

import di.OverrideUrlDelegateFactory;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.json.SessionStore;

import search.SearchRepository;

import settings.SettingsHelper;

import ui.BaseActivityHandler;

public abstract class BaseWebViewActivity extends BaseActivityHandler {
    public OverrideUrlDelegateFactory overrideUrlDelegateFactory;

    public SessionStore sharedPrefsStorage;

    public final Lazy clientLazy;

    public final Lazy delegateLazy;

    public CookieManager cookieManager;

    public SearchRepository searchRepository;

    public FeatureManager featureManager;

    public ContactRepository contactRepository;

    public UrlPatterns urlPatterns;

    public final SettingsHelper settingsHelper;

    /**
     * The cast fails for any subclass that is not an InjectableFragment. createSettingsHelper runs
     * during construction, before subclass field initializers, so implementations cannot rely on
     * their own fields.
     */
    public BaseWebViewActivity(int i) {
        super(i, 16);

        InjectableFragment injectableFragment = (InjectableFragment) this;
        this.delegateLazy = LazyKt.lazy(new WebViewComponentProvider(injectableFragment, 1));
        this.clientLazy = LazyKt.lazy(new WebViewComponentProvider(injectableFragment, 0));

        this.settingsHelper = createSettingsHelper();
    }

    /**
     * Throws if the field has not been injected yet.
     */
    public final SessionStore getSharedPrefsStorage() {
        SessionStore sharedPrefsStorage = this.sharedPrefsStorage;
        if (sharedPrefsStorage != null)
            return sharedPrefsStorage;
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
        return null;
    }

    public abstract SettingsHelper createSettingsHelper();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Iterable cookies = this.getSharedPrefsStorage().getCookies();
        ArrayList l = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cookies, 10));
        for (String cookie : (Iterable<String>) cookies) {
            CookieManager cookieManager = this.cookieManager;
            if (cookieManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cookieManager");
                cookieManager = null;
            }
            // Each stored cookie is registered for the https origin of the stored domain. With no
            // cookies the loop body never runs, so a missing cookie manager goes unnoticed here.
            cookieManager.setCookie("https://" + this.getSharedPrefsStorage().getDomain(), cookie);
            l.add(Unit.INSTANCE);
        }
    }

    @Override
    public void onDestroy() {
        ((WebViewOverrideUrlDelegate) this.delegateLazy.getValue()).cancellation.cancelled.set(true);
        super.onDestroy();
    }
}
