/*
 * Holds typed references to the views of the blog article layout, looked up once from an inflated
 * root. Both inflate overloads inflate R.layout.fragment_blog_article_details and pass the root to
 * bind. bind finds nine required children by id and hands them to the private constructor. If any
 * child is absent, bind throws instead of returning a partial binding. The comments sheet
 * container is also passed up to the BottomSheetBinding superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaranix.miko.engage.android.R;

/**
 * Blog article: the article, its widgets and the comments sheet.
 */
public final class FragmentBlogArticleDetailsBinding extends BottomSheetBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout articleContainer;

    @NonNull
    public final NestedScrollView articleContent;

    @NonNull
    public final TextView articleBody;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final FrameLayout commentsBottomSheet;

    private FragmentBlogArticleDetailsBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout articleContainer, @NonNull NestedScrollView articleContent, @NonNull TextView articleBody, @NonNull RecyclerView recyclerView, @NonNull FrameLayout progressContainer, @NonNull ProgressBar loadingIndicator, @NonNull FloatingActionButton actionButton, @NonNull FrameLayout commentsBottomSheet) {
        // The superclass receives the same FrameLayout that is later stored in
        // commentsBottomSheet, so both refer to one view.
        super(commentsBottomSheet);
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.articleContainer = articleContainer;
        this.articleContent = articleContent;
        this.articleBody = articleBody;
        this.recyclerView = recyclerView;
        this.progressContainer = progressContainer;
        this.loadingIndicator = loadingIndicator;
        this.actionButton = actionButton;
        this.commentsBottomSheet = commentsBottomSheet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlogArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlogArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root itself rather than the
        // parent. The parent is still passed so the root's layout params are built for it.
        View root = inflater.inflate(R.layout.fragment_blog_article_details, parent, false);
        // Attaching is done by hand after inflation, and a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlogArticleDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so breaking out of this block leaves id naming
        // the first view that was not found. The order of the steps decides which view is reported
        // when several are absent.
        missingId: {
            id = R.id.toolbar;
            // Searches the views under rootView for this id; a null result means the inflated
            // layout has no such view.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.articleContainer;
            LinearLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
            if (articleContainer == null) {
                break missingId;
            }

            id = R.id.articleContent;
            NestedScrollView articleContent = ViewBindings.findChildViewById(rootView, id);
            if (articleContent == null) {
                break missingId;
            }

            id = R.id.articleBody;
            TextView articleBody = ViewBindings.findChildViewById(rootView, id);
            if (articleBody == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.actionButton;
            FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.commentsBottomSheet;
            FrameLayout commentsBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (commentsBottomSheet == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so no field of the returned binding is
            // null.
            return new FragmentBlogArticleDetailsBinding(rootView, toolbar, articleContainer, articleContent, articleBody, recyclerView, progressContainer, loadingIndicator, actionButton, commentsBottomSheet);
        }
        // Turns the id into its full resource name for the exception text, for example
        // package:id/articleBody when the article body lookup was the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
