package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

/**
 * View references for R.layout.activity_web_login: the WebView and a plain View named overlay,
 * both final.
 */
public abstract class ActivityWebLoginBinding extends ViewDataBinding {
    public final WebView webView;
    public final View overlay;

    public ActivityWebLoginBinding(Object bindingComponent, View view, WebView webView2, View overlay2) {
        super(0, view, bindingComponent);
        this.webView = webView2;
        this.overlay = overlay2;
    }

    public static ActivityWebLoginBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only for a view inflated from R.layout.activity_web_login.
        return (ActivityWebLoginBinding) ViewDataBinding.Q(R.layout.activity_web_login, view, null);
    }

    public static ActivityWebLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // z follows LayoutInflater attach-to-root semantics.
        return (ActivityWebLoginBinding) ViewDataBinding.inflate(layoutInflater, R.layout.activity_web_login, viewGroup, z, null);
    }
}
