/*
 * Hands WebView navigation decisions to the URL-override delegate and runs per-URL callbacks once
 * a page has both entered history and finished loading. Each URL gets a WebViewState:
 * doUpdateVisitedHistory and onPageFinished each set one flag and then try flushPendingCallback.
 * That method fires and drops the stored callback only when both flags are set, whichever event
 * came first. URL overriding is off until overrideUrlCallBack is set; from then on webView must
 * also be set.
 */
package webview;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.deeplink.Utils;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import unnamed.Strings;

import timber.log.Timber;

public final class OverrideUrlWebViewClient extends WebViewClient {

    public final WebViewOverrideUrlDelegate webViewOverrideUrlDelegate;
    /**
     * Keyed by exact URL string; an entry is removed once both flags are seen.
     */
    public final LinkedHashMap visitedStates;
    /**
     * Uses the same string keys as visitedStates, so a URL differing in any character, such as a
     * trailing slash, never matches.
     */
    public final LinkedHashMap pendingCallbacks;
    public WebView webView;

    public Function1 overrideUrlCallBack;

    public OverrideUrlWebViewClient(WebViewOverrideUrlDelegate webViewOverrideUrlDelegate) {
        Intrinsics.checkNotNullParameter(webViewOverrideUrlDelegate, "webViewOverrideUrlDelegate");
        this.webViewOverrideUrlDelegate = webViewOverrideUrlDelegate;
        this.visitedStates = new LinkedHashMap<>();
        this.pendingCallbacks = new LinkedHashMap<>();
    }

    /**
     * Example: a history update for a URL sets urlLoaded and returns early here. The later
     * onPageFinished for that URL sets pageFinished, so the callback runs and both entries are
     * removed. If no callback is stored at that point, the state is still removed, and a callback
     * added afterwards waits for fresh events.
     */
    public final void flushPendingCallback(String originalUrl) {
        WebViewState state = (WebViewState) this.visitedStates.get(originalUrl);
        if (state == null || !state.urlLoaded || !state.pageFinished) {
            return;
        }

        this.visitedStates.remove(originalUrl);
        Function0 callback = (Function0) this.pendingCallbacks.get(originalUrl);
        if (callback != null) {
            callback.invoke();
        }

        this.pendingCallbacks.remove(originalUrl);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView load the URL itself; the delegate receives the client's
        // webView field, not the view passed in.
        if (this.overrideUrlCallBack != null) {
            WebView webViewProp = this.webView;
            if (webViewProp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                webViewProp = null;
            }
            Function1 callback = this.overrideUrlCallBack;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overrideUrlCallBack");
                callback = null;
            }
            boolean shouldOverride = this.webViewOverrideUrlDelegate.shouldOverride(webViewProp, url,
                    callback);

            Timber.d(Utils.concatStrings("shouldOverrideUrlLoading: ", url));

            return shouldOverride;
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (this.overrideUrlCallBack != null) {
            WebView webViewProp = this.webView;
            if (webViewProp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                webViewProp = null;
            }
            // A null request becomes the string "null" through String.valueOf and is still passed
            // to the delegate.
            Uri requestUri = request != null ? request.getUrl() : null;
            String urlString = String.valueOf(requestUri);

            Function1 callback = this.overrideUrlCallBack;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overrideUrlCallBack");
                callback = null;
            }

            boolean shouldOverride = this.webViewOverrideUrlDelegate.shouldOverride(webViewProp, urlString,
                    callback);

            Timber.d(Strings.concat("shouldOverrideUrlLoading: ",
                    request != null ? request.getUrl() : null));
            return shouldOverride;
        }
        return false;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        Timber.d(Utils.concatStrings("doUpdateVisitedHistory: ", url));
        // A null URL is logged but not tracked.
        if (url == null) {
            return;
        }

        WebViewState state = (WebViewState) this.visitedStates.get(url);
        if (state == null) {
            state = new WebViewState();
            this.visitedStates.put(url, state);
        }
        state.urlLoaded = true;
        this.visitedStates.put(url, state);
        this.flushPendingCallback(url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Unlike doUpdateVisitedHistory, a null url here throws instead of being ignored.
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        Timber.d(Utils.concatStrings("onPageFinished: ", url));
        WebViewState state = (WebViewState) this.visitedStates.get(url);
        if (state == null) {
            state = new WebViewState();
            this.visitedStates.put(url, state);
        }
        state.pageFinished = true;
        this.visitedStates.put(url, state);
        this.flushPendingCallback(url);
    }
}
