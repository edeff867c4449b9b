/*
 * Receives a WebView callback value and casts it to String.
 */
package webview;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String result = (String) value;
    }
}
