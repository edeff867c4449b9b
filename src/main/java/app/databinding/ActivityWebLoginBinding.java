/*
 * Binds the web login screen, holding its web view and the overlay view that covers it, with the
 * overlay also exposed as loadingOverlay. bind wraps an existing view and inflate creates the
 * layout; both go straight to the data binding runtime with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class ActivityWebLoginBinding extends ViewDataBinding {
    public final WebView webView;
    public final View overlay;
    /** The loading overlay under the name the screen's code reads; the same view as overlay. */
    public final View loadingOverlay;

    public ActivityWebLoginBinding(Object bindingComponent, View view, WebView webView2, View overlay2) {
        super(bindingComponent, view, 0);
        this.webView = webView2;
        this.overlay = overlay2;
        // Both names point at the one view, so showing or hiding either one changes the same
        // overlay.
        this.loadingOverlay = overlay2;
    }

    public static ActivityWebLoginBinding bind(View view) {
        return (ActivityWebLoginBinding) ViewDataBinding.bind(null, view, R.layout.activity_web_login);
    }

    public static ActivityWebLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ActivityWebLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web_login, viewGroup, z, null);
    }
}
