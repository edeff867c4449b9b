/*
 * Abstract binding for a layout with a WebView inside a NestedScrollView. A subclass supplies both
 * views through the constructor, and the class declares no variables and tracks no observable
 * fields (count 0).
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Rich text widget shown in a web view.
 */
public abstract class RteWebViewBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final WebView rteWebView;


    protected RteWebViewBinding(Object _bindingComponent, View _root, NestedScrollView container, WebView rteWebView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.rteWebView = rteWebView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is rejected.
        return false;
    }
}
