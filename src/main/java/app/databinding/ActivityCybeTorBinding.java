/*
 * Holds the views of the activity_page_subscription_detail layout and shows a Page in its header.
 * The constructor stores each passed view under its layout name and again under an alias, and it
 * looks one more view up by id in the root. setPage is the only method that writes to a view; it
 * puts the page's name and description into the two subscription text views and keeps the page for
 * getPage. Instances come from bind or inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityCybeTorBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView subscriptionTitle;
    public final CoordinatorLayout coordinator;
    public final TextView subscribeLabel;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout bottomFrame;
    public final AppCompatImageView headerImage;
    public final AppCompatImageView backImage;
    public final TextView subscriptionSubtitle;
    public final Toolbar toolbar;
    public final FrameLayout contentFrame;
    public final View separator;
    public final TextView subscriptionDetail;
    public final View headerOverlay;

    // The same views under the names the page screen's code reads them by.
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView avatar;
    public final AppCompatImageView avatarView;
    public final TextView avatarPlaceholder;
    public final AppCompatImageView coverImage;
    public final View coverPlaceholder;
    public final View coverOverlay;
    public final FrameLayout feedsContainer;
    public final FrameLayout subscribedViewGroup;
    public final TextView subscribeButton;
    public final TextView subscribeText;

    /** The page the screen shows. */
    protected Page mPage;

    /** Shows [page] in the header: its name as title, its description below. */
    public void setPage(com.quaranix.messenger.android.io.persistence.data.Page page) {
        this.mPage = page;
        subscriptionTitle.setText(page != null ? page.getName() : null);
        subscriptionSubtitle.setText(page != null ? page.getDescription() : null);
    }

    /**
     * Returns the last value passed to setPage, or null before the first call; nothing else in
     * this class assigns mPage.
     */
    public com.quaranix.messenger.android.io.persistence.data.Page getPage() {
        return mPage;
    }

    public ActivityCybeTorBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatImageView headerImage, CoordinatorLayout coordinator, View headerOverlay, AppCompatImageView backImage, View separator, TextView subscriptionTitle, FrameLayout contentFrame, TextView subscriptionSubtitle, TextView subscriptionDetail, CollapsingToolbarLayout collapsingToolbar, FrameLayout bottomFrame, TextView subscribeLabel, Toolbar toolbar) {
        // No observable slots are reserved, so nothing here is watched for changes, and in this
        // class the header texts change only through setPage.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.headerImage = headerImage;
        this.coordinator = coordinator;
        this.headerOverlay = headerOverlay;
        this.backImage = backImage;
        this.separator = separator;
        this.subscriptionTitle = subscriptionTitle;
        this.contentFrame = contentFrame;
        this.subscriptionSubtitle = subscriptionSubtitle;
        this.subscriptionDetail = subscriptionDetail;
        this.collapsingToolbar = collapsingToolbar;
        this.bottomFrame = bottomFrame;
        this.subscribeLabel = subscribeLabel;
        this.toolbar = toolbar;
        // From here each alias points at a view already stored above, so writing through either
        // name changes the same widget. For example, avatar and avatarView are both backImage, and
        // subscribeButton and subscribeText are both subscribeLabel.
        this.coordinatorLayout = coordinator;
        this.avatar = backImage;
        this.avatarView = backImage;
        // This view is not a constructor argument. It is found by id in the root's tree, and
        // findViewById returns null when no view has that id, so this field can be null while
        // every other field holds a passed view.
        this.avatarPlaceholder = root.findViewById(com.quaranix.miko.engage.android.R.id.pageImageReplacement);
        this.coverImage = headerImage;
        this.coverPlaceholder = separator;
        this.coverOverlay = headerOverlay;
        this.feedsContainer = contentFrame;
        this.subscribedViewGroup = bottomFrame;
        this.subscribeButton = subscribeLabel;
        this.subscribeText = subscribeLabel;
    }

    /**
     * Wraps an existing tree of the activity_page_subscription_detail layout; the layout id is not
     * named after this class, so search for that name when editing the XML.
     */
    public static ActivityCybeTorBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ActivityCybeTorBinding) ViewDataBinding.bind(null, root, R.layout.activity_page_subscription_detail);
    }

    /**
     * Inflates activity_page_subscription_detail, attaching to parent only when attachToParent is
     * true, and returns its binding cast to this type.
     */
    public static ActivityCybeTorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ActivityCybeTorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_page_subscription_detail, parent, attachToParent, null);
    }
}
