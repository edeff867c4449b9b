/*
 * Holds one inflated language row together with the screen-side click listener, so a row's click
 * handling can reach the screen through getActivity.
 */
package app.settings.ui;

import app.databinding.ItemLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Gives onBindViewHolder direct access to the row's text and selection icon.
     */
    public final ItemLanguageBinding binding;

    public final LanguageClickListener onClickListener;

    public LanguageViewHolder(ItemLanguageBinding binding, LanguageClickListener onClickListener) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.binding = binding;
        this.onClickListener = onClickListener;
    }

    /** The screen whose language list this row belongs to. */
    public final LanguageClickListener getActivity() {
        return onClickListener;
    }
}
