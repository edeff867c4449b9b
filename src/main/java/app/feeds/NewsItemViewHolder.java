/*
 * Shows one news article in a list row: a sender line, title, teaser, date, an optional image, and
 * a page avatar or an initial as placeholder. bind(ListItem) does all the work. When there is no
 * article it falls back to NewsDefaults.empty(), so the row's fields are still written for a null
 * item.
 */
package app.feeds;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ui.ViewAnimations;
import app.click.ClickCallback;
import app.databinding.AdapterItemNewsBinding;
import app.databinding.ContentIncludeBinding;
import app.defaults.NewsDefaults;
import images.ImageLoader;
import app.json.NewsItemModel;
import app.list.ListItem;
import news.NewsViewHolder;
import app.main.UiUtils;
import app.model.NewsItem;

import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor;
import com.quaranix.miko.engage.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewsItemViewHolder extends NewsViewHolder {
    public final AdapterItemNewsBinding binding;
    public NewsItemModel boundItem;
    public final ImageLoader imageLoader;

    public NewsItemViewHolder(AdapterItemNewsBinding binding, ImageLoader imageLoader, String userId) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(userId, "userId");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.binding = binding;
        this.imageLoader = imageLoader;
    }

    /**
     * The news lists hand over the stored article itself; it is shown as its list entry.
     */
    @Override
    public final void bind(NewsItem item) {
        bind((ListItem) (item == null ? null : new NewsItemModel(item)));
    }

    @Override
    public final void bind(ListItem item) {
        // Any ListItem other than a NewsItemModel fails this cast with ClassCastException. A null
        // item is allowed and is kept as boundItem.
        NewsItemModel wrapper = (NewsItemModel) item;
        this.boundItem = wrapper;
        String initial = null;
        NewsItem news = wrapper != null ? wrapper.news : null;
        NewsItem fallback;
        if (news == null) {
            // For example, a null item, or a model with no news, renders the default empty
            // article.
            fallback = NewsDefaults.empty();
        } else {
            fallback = news;
        }
        AdapterItemNewsBinding binding = this.binding;
        ContentIncludeBinding contentBinding = binding.itemNewsContent;
        contentBinding.senderName.setText(fallback.senderName);
        View view = this.view;
        NewsOriginalAuthor originalAuthor = fallback.originalAuthor;
        // With no article, the default's original author, if it has one, supplies the display
        // name.
        if (originalAuthor != null) {
            // The sender's name is shown unless the news item shows its original author
            String publisherAuthorName = view.getContext().getString(R.string.shared_published_by_format,
                    news != null && !news.showOriginalAuthor ? news.senderName : originalAuthor.getDisplayName());
            // The name is wrapped in a clickable span handled by ClickCallback. Without the
            // LinkMovementMethod set next, taps would not reach the span.
            contentBinding.senderName.setText(ViewAnimations.makeClickable(new SpannableString(publisherAuthorName),
                    String.valueOf(news != null && !news.showOriginalAuthor ? news.senderName : originalAuthor.getDisplayName()),
                    new ClickCallback(this, 24)));
            contentBinding.senderName.setMovementMethod(LinkMovementMethod.getInstance());
        }
        contentBinding.title.setText(fallback.title);
        contentBinding.teaser.setText(fallback.teaser);
        Long publishedDate = fallback.publishedDate;
        String str = publishedDate != null ? UiUtils.formatDate(publishedDate) : null;
        if (str == null) {
            // A missing published date shows as empty text.
            str = "";
        }
        contentBinding.date.setText(str);
        ImageLoader imageLoader = this.imageLoader;
        ImageView image = contentBinding.image;
        String imageUrl = fallback.imageUrl;
        // Only null hides the image: any non-null URL, even a blank one, is loaded and shown. The
        // avatar check below also treats blank as missing.
        if (imageUrl != null) {
            imageLoader.load(imageUrl).into(image);
            image.setVisibility(0);
        } else {
            image.setVisibility(8);
        }
        String senderName = fallback.senderName;
        if (senderName != null) {
            // take(1) yields the first character, or "" for an empty name. A null name leaves the
            // placeholder text null.
            initial = StringsKt.take(senderName, 1);
        }
        ContentIncludeBinding avatarBinding = binding.itemNewsContent;
        ImageView pageAvatarImage = avatarBinding.pageAvatarImage;
        Intrinsics.checkNotNullExpressionValue(pageAvatarImage, "binding.itemNewsContent.pageAvatarImage");
        TextView pageAvatarPlaceholder = avatarBinding.pageAvatarReplacementInitial;
        Intrinsics.checkNotNullExpressionValue(pageAvatarPlaceholder, "binding.itemNewsContent.\u2026eAvatarReplacementInitial");
        String avatarUrl = fallback.avatarUrl;
        if (avatarUrl == null || StringsKt.isBlank(avatarUrl)) {
            // A null or blank avatar URL hides the image with INVISIBLE (4), which keeps its
            // space, and shows the sender's initial instead.
            pageAvatarImage.setVisibility(4);
            pageAvatarPlaceholder.setVisibility(0);
            pageAvatarPlaceholder.setText(initial);
        } else {
            // Each branch sets the visibility of both views, so a recycled row never shows both.
            pageAvatarPlaceholder.setVisibility(4);
            pageAvatarImage.setVisibility(0);
            com.bumptech.glide.request.BaseRequestOptions request = imageLoader.load(avatarUrl);
            com.bumptech.glide.load.Transformation[] transformations = new com.bumptech.glide.load.Transformation[2];
            transformations[0] = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
            Object roundedCornersKey = com.bumptech.glide.load.resource.bitmap.RoundedCorners.class;
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            int radius = UiUtils.dpToPx(context2, 5);
            // Glide applies the transformations in array order: it crops to the view's bounds,
            // then rounds the corners using the radius from UiUtils.dpToPx(context, 5). The
            // placeholder shows while loading, and the error drawable shows if loading fails.
            transformations[1] = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.transform(transformations))
                    .placeholder(R.drawable.ic_image_place_holder)).error(R.drawable.ic_error_outline)).into(pageAvatarImage);
        }
    }
}
