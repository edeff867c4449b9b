/*
 * Holds one auth provider row for a RecyclerView. It keeps the row's binding, the click handler,
 * the translations repository and the row's MaterialButton, so that binding code can reach them
 * without looking them up again. getListener exposes the click handler.
 */
package onboarding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.community.TranslationsRepository;
import app.databinding.AuthProviderItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder for auth provider item. This is handling individual ViewHolder for each RecyclerView item for AuthProvider.
 */
public final class AuthProviderViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO;
    public final AuthProviderItemBinding view;
    public final AuthProviderClickHandler onAuthProviderClick;
    public final TranslationsRepository translationsRepository;
    public final MaterialButton authProviderButton;

    public AuthProviderViewHolder(AuthProviderItemBinding view, AuthProviderClickHandler onAuthProviderClick, TranslationsRepository translationsRepository) {
        // view.getRoot() runs before the null checks below, so a null binding fails with a
        // NullPointerException here instead of the Kotlin parameter message.
        super(view.getRoot());
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onAuthProviderClick, "onAuthProviderClick");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        this.view = view;
        this.onAuthProviderClick = onAuthProviderClick;
        this.translationsRepository = translationsRepository;
        // The binding's authProviderButton is cast to MaterialButton, so a layout that uses
        // another view type throws ClassCastException when the holder is built.
        this.authProviderButton = (MaterialButton) this.view.authProviderButton;
    }

    static {
        ZERO = 0;
    }

    /** The handler of the taps on the provider button. */
    public AuthProviderClickHandler getListener() {
        return onAuthProviderClick;
    }
}
