/*
 * Backs the language list. submitList turns language codes into display entries, and the
 * RecyclerView callbacks inflate a row per entry, show its name, show a tick when it is selected
 * and attach a click dispatcher carrying the entry. The list starts empty with the one-argument
 * constructor and is replaced wholesale on each submit, followed by a full refresh. Every view
 * holder created shares the screen-side listener.
 */
package app.settings.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLanguageBinding;

import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.timeline.details.ClickDispatcher;

import recycler.BaseAdapter;

public final class LanguageAdapter extends BaseAdapter {
    public final LanguageClickListener onClickListener;

    /**
     * Replaced rather than modified by submitList; getItemCount and onBindViewHolder read whatever
     * list is current.
     */
    public List<LanguagesResponse> languages;

    public LanguageAdapter(List<LanguagesResponse> languages, LanguageActivity onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.languages = languages;
        this.onClickListener = onClickListener;
    }

    public LanguageAdapter(LanguageActivity activity) {
        this(CollectionsKt.emptyList(), activity);
    }

    /**
     * Shows the languages with the given codes, each under its name in its own language; the
     * content language of the screen is marked as selected.
     */
    public final void submitList(List<String> languageCodes) {
        // Read once per submit, so the selection mark reflects the listener's choice at that
        // moment; a code matches only by exact, case-sensitive equality.
        String selected = onClickListener.getSelectedLanguage();
        ArrayList<LanguagesResponse> items = new ArrayList<>();
        for (String code : languageCodes) {
            Locale locale = Locale.forLanguageTag(code);
            // Names each language in that language, e.g. "de" gives "Deutsch" and "fr" gives
            // "français".
            String name = locale.getDisplayName(locale);
            // An empty or unknown tag can give an empty name; the guard keeps substring(0, 1) from
            // throwing.
            if (!name.isEmpty()) {
                // Capitalises the first character under the language's own rules, so "français"
                // becomes "Français".
                name = name.substring(0, 1).toUpperCase(locale) + name.substring(1);
            }
            items.add(new LanguagesResponse(code, true, false, code.equals(selected), name));
        }
        this.languages = items;
        // Redraws every row, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        LanguagesResponse language = this.languages.get(position);
        Intrinsics.checkNotNullParameter(language, "language");
        ItemLanguageBinding binding = viewHolder.binding;
        binding.languageText.setText(language.getDisplayedLanguageText());
        // GONE rather than INVISIBLE, so unselected rows keep no space for the icon.
        int visibility = language.getSelected() ? View.VISIBLE : View.GONE;
        binding.selectedIcon.setVisibility(visibility);
        // A new dispatcher is set on each bind, so a recycled row reports the entry it currently
        // shows, not the one it showed before.
        View.OnClickListener onClickListener = new ClickDispatcher(viewHolder, 13, language);
        viewHolder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        android.content.Context context = parent.getContext();
        ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LanguageViewHolder(binding, this.onClickListener);
    }
}
