/*
 * Holds the views of the terms-of-use layout in final fields that the constructor sets once. The
 * screen shows the terms in a web view, with a progress bar and a footer holding accept and
 * decline buttons. The static inflate and bind methods go through the data binding runtime with
 * its default component and R.layout.activity_terms_of_use. The binding has no variables, so
 * setVariable accepts none.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quaranix.miko.engage.android.R;

/**
 * Terms of use: the text in a web view and the accept and decline buttons.
 */
public abstract class ActivityAcceptTermsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final MaterialButton acceptButton;

    @NonNull
    public final MaterialButton declineButton;


    protected ActivityAcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webView, ProgressBar progress, LinearLayout footer, MaterialButton acceptButton, MaterialButton declineButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.progress = progress;
        this.footer = footer;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
    }

    /**
     * Returns false for every variable id, which tells the runtime that nothing was set because
     * this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ActivityAcceptTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. root may be null only
        // when nothing is attached.
        return ViewDataBinding.<ActivityAcceptTermsBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated unattached and takes no layout params from a
        // container.
        return ViewDataBinding.<ActivityAcceptTermsBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout and casts the result to this binding
     * type.
     */
    public static ActivityAcceptTermsBinding bind(@NonNull View view) {
        return (ActivityAcceptTermsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_terms_of_use);
    }
}
