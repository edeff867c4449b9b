/*
 * Turns a flat list of search rows into RecyclerView cells. getItemViewType maps each row's
 * SearchItem subtype to a layout id. onCreateViewHolder inflates the matching binding and wraps it
 * in a holder, and onBindViewHolder hands the row at that position to the holder's bind. Click
 * actions are attached to a holder's root view once, when the holder is created, so a recycled
 * view keeps its listener and only its bound data changes. Every holder created here shares the
 * one translations repository and image loader given to the constructor.
 */
package globalsearch;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

import java.util.ArrayList;

import app.community.TranslationsRepository;

import app.chat.ui.ViewAnimations;

import app.databinding.AdapterItemGlobalSearchArticleBinding;
import app.databinding.AdapterItemGlobalSearchFileBinding;
import app.databinding.AdapterItemGlobalSearchFooterBinding;
import app.databinding.AdapterItemGlobalSearchHeaderBinding;
import app.databinding.AdapterItemGlobalSearchSenderBinding;
import app.databinding.AdapterItemGlobalSearchTimelinePostBinding;

import clicks.ResultClickAction;

import images.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import recycler.RecyclerAdapter;

import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class GlobalSearchAdapter extends RecyclerAdapter {
    /**
     * Passed only to header and footer holders.
     */
    public final TranslationsRepository translationsRepository;
    /**
     * Passed only to file, sender and timeline-post holders; article, header and footer holders do
     * not receive it.
     */
    public final ImageLoader imageLoader;
    public final ShowAllClickListener onClickShowAll;
    public final SearchResultClickHandler onClickSearchResult;
    /**
     * Rows in adapter-position order; each element is cast to searchitems.SearchItem, so any other
     * object here fails with ClassCastException when its view type is asked for or it is bound.
     * getItemCount just reports the current size, so RecyclerView must be notified after this list
     * changes.
     */
    public final ArrayList items = new ArrayList();

    public GlobalSearchAdapter(TranslationsRepository translationsRepository, ImageLoader imageLoader, ShowAllClickHandler onClickShowAll, SearchResultClickHandler onClickSearchResult) {
        // Every check runs before any field is assigned, so a null argument throws before the
        // adapter holds any state.
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onClickShowAll, "onClickShowAll");
        Intrinsics.checkNotNullParameter(onClickSearchResult, "onClickSearchResult");
        this.translationsRepository = translationsRepository;
        this.imageLoader = imageLoader;
        this.onClickShowAll = onClickShowAll;
        this.onClickSearchResult = onClickSearchResult;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // The view type is the layout resource used for the item.
    @Override
    public final int getItemViewType(int position) {
        // The chain tests subtypes in a fixed order and returns the first match; blog and wiki
        // articles share one layout, and any other subtype yields 0, which onCreateViewHolder
        // routes to its default branch.
        searchitems.SearchItem item = (searchitems.SearchItem) this.items.get(position);
        return item instanceof searchitems.HeaderItem ? R.layout.adapter_item_global_search_header : item instanceof searchitems.FooterItem ? R.layout.adapter_item_global_search_footer : item instanceof searchitems.SenderItem ? R.layout.adapter_item_global_search_sender : (item instanceof searchitems.BlogArticleItem || item instanceof searchitems.WikiArticleItem) ? R.layout.adapter_item_global_search_article : item instanceof searchitems.FileItem ? R.layout.adapter_item_global_search_file : item instanceof searchitems.TimelinePostItem ? R.layout.adapter_item_global_search_timeline_post : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every branch of onCreateViewHolder returns a SearchViewHolder
        // subclass, and RecyclerView reuses a holder only for the view type computed from this
        // same item.
        searchholders.SearchViewHolder holder = (searchholders.SearchViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((searchitems.SearchItem) this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TranslationsRepository translations = this.translationsRepository;
        ImageLoader imageLoader = this.imageLoader;
        searchholders.SearchViewHolder holder;
        // viewType is one of the layout ids from getItemViewType, so each case inflates exactly
        // that layout; any other value, including the 0 returned for unknown items, falls to
        // default and gets a footer-style cell.
        switch (viewType) {
            case R.layout.adapter_item_global_search_article:
                // attachToRoot is false because RecyclerView adds the item view to parent itself;
                // attaching it here as well would give the view two parents.
                AdapterItemGlobalSearchArticleBinding articleBinding = AdapterItemGlobalSearchArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(articleBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                searchholders.ArticleViewHolder articleHolder = new searchholders.ArticleViewHolder(articleBinding);
                holder = articleHolder;
                View articleRoot = articleHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(articleRoot, "this.binding.root");
                // The action is built from the adapter and the holder, not from an item or
                // position, so the same listener serves whatever row is later bound into this
                // recycled view.
                ViewAnimations.setOnClick(new ResultClickAction(this, 27, holder), articleRoot);
                break;
            case R.layout.adapter_item_global_search_file:
                AdapterItemGlobalSearchFileBinding fileBinding = AdapterItemGlobalSearchFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(fileBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                searchholders.FileViewHolder fileHolder = new searchholders.FileViewHolder(fileBinding, imageLoader);
                holder = fileHolder;
                View fileRoot = fileHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(fileRoot, "this.binding.root");
                ViewAnimations.setOnClick(new ResultClickAction(this, 29, holder), fileRoot);
                break;
            case R.layout.adapter_item_global_search_footer:
                AdapterItemGlobalSearchFooterBinding footerBinding = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(footerBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                // Gives the binding the lifecycle owner found on the parent's view tree so
                // LiveData in its expressions can be observed; ViewTreeLifecycleOwner.get returns
                // null when the tree has none, and then the binding does not observe.
                footerBinding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                searchholders.FooterViewHolder footerHolder = new searchholders.FooterViewHolder(footerBinding, translations);
                View footerRoot = footerHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(footerRoot, "this.binding.root");
                ViewAnimations.setOnClick(new FooterClickAction(this, footerHolder), footerRoot);
                holder = footerHolder;
                break;
            case R.layout.adapter_item_global_search_header:
                AdapterItemGlobalSearchHeaderBinding headerBinding = AdapterItemGlobalSearchHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                headerBinding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
                // This branch attaches no click action, unlike every other branch.
                holder = new searchholders.HeaderViewHolder(headerBinding, translations);
                break;
            case R.layout.adapter_item_global_search_sender:
                AdapterItemGlobalSearchSenderBinding senderBinding = AdapterItemGlobalSearchSenderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(senderBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                searchholders.SenderViewHolder senderHolder = new searchholders.SenderViewHolder(senderBinding, imageLoader);
                holder = senderHolder;
                View senderRoot = senderHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(senderRoot, "this.binding.root");
                ViewAnimations.setOnClick(new ResultClickAction(this, 26, holder), senderRoot);
                break;
            case R.layout.adapter_item_global_search_timeline_post:
                AdapterItemGlobalSearchTimelinePostBinding postBinding = AdapterItemGlobalSearchTimelinePostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(postBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                searchholders.TimelinePostViewHolder postHolder = new searchholders.TimelinePostViewHolder(postBinding, imageLoader);
                holder = postHolder;
                View postRoot = postHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(postRoot, "this.binding.root");
                ViewAnimations.setOnClick(new ResultClickAction(this, 28, holder), postRoot);
                break;
            default:
                // Same as the footer branch except that setLifecycleOwner is not called on this
                // binding.
                AdapterItemGlobalSearchFooterBinding fallbackBinding = AdapterItemGlobalSearchFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(fallbackBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                searchholders.FooterViewHolder fallbackHolder = new searchholders.FooterViewHolder(fallbackBinding, translations);
                View fallbackRoot = fallbackHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(fallbackRoot, "this.binding.root");
                ViewAnimations.setOnClick(new FooterClickAction(fallbackHolder, this), fallbackRoot);
                holder = fallbackHolder;
                break;
        }
        // Every path of the switch assigns holder, so it is always set here.
        return holder;
    }
}
