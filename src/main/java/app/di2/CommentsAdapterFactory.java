/*
 * Builds CommentsAdapter instances for comment screens, combining callbacks passed in by the
 * caller with shared services fetched from the application component that the FactoryProvider
 * carries. All three methods fetch the same seven services in the same order. They differ only in
 * the final constructor argument, which picks a CommentsAdapter constructor: a comment action
 * handler, a spacing derived from an item decoration, or a decoration built from a spacing config.
 */
package app.di2;

import com.quaranix.messenger.android.feature.home.news.CommentsAdapter;

import androidx.fragment.app.Fragment;

import app.json.SessionStore;
import cl.ConversationHelper;
import links.LinkMessageClickedHandler;
import app.community.TranslationsRepository;
import app.feeds.NewsItemActionListener;
import app.feeds.NewsItemListener;
import app.feeds.ResultCallback;
import images.ImageLoader;
import qc.CommentActionHandler;
import timeline.AuthorClickListener;
import app.sync.AttachmentRepository;
import app.sync.PreviewManager;

public final class CommentsAdapterFactory {

    public final FactoryProvider component;

    public CommentsAdapterFactory(FactoryProvider component) {
        this.component = component;
    }

    public final CommentsAdapter createCommentsAdapter(Fragment fragment, LinkMessageClickedHandler linkMessageClickHandler, AuthorClickListener authorClickListener, androidx.lifecycle.LifecycleOwner lifecycle, ResultCallback resultCallback, NewsItemListener newsItemListener, CommentActionHandler commentActionHandler, NewsItemActionListener newsItemActionListener) {
        FactoryProvider component = this.component;
        // Every provider lookup runs again on each call, so each adapter receives whatever the
        // providers return at that moment; createAttachmentHandler is a static helper that is
        // given the component explicitly.
        ImageLoader imageLoader = (ImageLoader) component.appComponent.imageLoaderProvider.get();
        ApplicationComponent appComponent = component.appComponent;
        SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        AttachmentRepository attachmentRepository = (AttachmentRepository) appComponent.attachmentRepositoryProvider.get();
        PreviewManager previewManager = (PreviewManager) appComponent.previewManagerProvider.get();
        // The last two constructor arguments go in as newsItemActionListener then
        // commentActionHandler, the reverse of this method's parameter order; keep that order if
        // either signature changes.
        return new CommentsAdapter(imageLoader, sessionStore, attachmentRepository, previewManager,
                ApplicationComponent.createAttachmentHandler(appComponent),
                (TranslationsRepository) appComponent.translationsRepositoryProvider.get(),
                (io.noties.markwon.Markwon) appComponent.markwonProvider.get(), fragment, linkMessageClickHandler,
                authorClickListener, lifecycle, resultCallback, newsItemListener, newsItemActionListener, commentActionHandler);
    }

    /**
     * The adapter of a comment thread screen; attachments inside the comments are spaced as spacing tells.
     */
    public final CommentsAdapter create(Fragment fragment, LinkMessageClickedHandler linkMessageClickHandler, AuthorClickListener authorClickListener, androidx.lifecycle.LifecycleOwner lifecycle, ResultCallback resultCallback, NewsItemListener newsItemListener, decoration.SpacingItemDecoration spacing, NewsItemActionListener newsItemActionListener) {
        // This overload and the next differ only in the type of their seventh parameter, so a call
        // that passes a literal null there is ambiguous at compile time and needs a cast to choose
        // one.
        ApplicationComponent appComponent = this.component.appComponent;
        // spacing.toAttachmentsSpacing() runs while the constructor arguments are evaluated, so a
        // null spacing throws NullPointerException after the providers have already been queried
        // and before any adapter exists.
        return new CommentsAdapter((ImageLoader) appComponent.imageLoaderProvider.get(),
                (SessionStore) appComponent.sessionStoreProvider.get(),
                (AttachmentRepository) appComponent.attachmentRepositoryProvider.get(),
                (PreviewManager) appComponent.previewManagerProvider.get(),
                ApplicationComponent.createAttachmentHandler(appComponent),
                (TranslationsRepository) appComponent.translationsRepositoryProvider.get(),
                (io.noties.markwon.Markwon) appComponent.markwonProvider.get(), fragment, linkMessageClickHandler,
                authorClickListener, lifecycle, resultCallback, newsItemListener, newsItemActionListener,
                spacing.toAttachmentsSpacing());
    }

    /**
     * The adapter of a comment thread screen; attachments inside the comments are spaced as config tells.
     */
    public final CommentsAdapter create(Fragment fragment, LinkMessageClickedHandler linkMessageClickHandler, AuthorClickListener authorClickListener, androidx.lifecycle.LifecycleOwner lifecycle, ResultCallback resultCallback, NewsItemListener newsItemListener, app.decoration.SpacingConfig config, NewsItemActionListener newsItemActionListener) {
        ApplicationComponent appComponent = this.component.appComponent;
        // Here a new decoration is created from config for each adapter, so two adapters built
        // from the same config do not share a decoration object.
        return new CommentsAdapter((ImageLoader) appComponent.imageLoaderProvider.get(),
                (SessionStore) appComponent.sessionStoreProvider.get(),
                (AttachmentRepository) appComponent.attachmentRepositoryProvider.get(),
                (PreviewManager) appComponent.previewManagerProvider.get(),
                ApplicationComponent.createAttachmentHandler(appComponent),
                (TranslationsRepository) appComponent.translationsRepositoryProvider.get(),
                (io.noties.markwon.Markwon) appComponent.markwonProvider.get(), fragment, linkMessageClickHandler,
                authorClickListener, lifecycle, resultCallback, newsItemListener, newsItemActionListener,
                new app.decoration.AttachmentsSpacingItemDecoration(config));
    }
}
