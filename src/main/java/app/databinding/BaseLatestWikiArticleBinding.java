/*
 * Holds the views of a latest wiki article row for a subclass to supply: three text views and the
 * row's ConstraintLayout. The layout has no variables and nothing is observed, so setVariable
 * refuses every id and the local field count is zero.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Latest wiki article row: title, sender and publishing date.
 */
public abstract class BaseLatestWikiArticleBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView latestWikiArticlePublishedDate;

    @NonNull
    public final MaterialTextView latestWikiArticleSender;

    @NonNull
    public final MaterialTextView latestWikiArticleTitle;

    /**
     * Public and final like the text views, so callers reach the row container directly.
     */
    @NonNull
    public final ConstraintLayout mboundView0;


    protected BaseLatestWikiArticleBinding(Object _bindingComponent, View _root, MaterialTextView latestWikiArticlePublishedDate, MaterialTextView latestWikiArticleSender, MaterialTextView latestWikiArticleTitle, ConstraintLayout mboundView0) {
        super(_bindingComponent, _root, 0);
        this.latestWikiArticlePublishedDate = latestWikiArticlePublishedDate;
        this.latestWikiArticleSender = latestWikiArticleSender;
        this.latestWikiArticleTitle = latestWikiArticleTitle;
        this.mboundView0 = mboundView0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
