/*
 * Holds direct references to the views of a shared-event card, so callers skip repeated lookups.
 * bind is the only way to get an instance: it looks up ten child views by id in a fixed order and
 * either hands all of them to the private constructor or throws, naming the first id it could not
 * find. The constructor wraps the indicator view in a StickyHeader. getRoot and getParentView both
 * return the same root LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.messenger.android.views.SharedItemHeaderView;
import com.quaranix.miko.engage.android.R;

/**
 * The card of an event shared to the timeline, on the item's detail screen: who shared it and the text of the
 * share, then the event's cover, day, title, time and place.
 */
public final class ViewSharedEventContentBinding implements ViewBinding {
    /**
     * Root the card was bound from, cast from the View passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /** The marker of an unread share that is pinned on top. */
    public static final class StickyHeader {
        @NonNull
        public final View indicator;

        /**
         * Package-private, so only the enclosing binding builds it, from the view found under
         * R.id.stickyIndicator.
         */
        StickyHeader(@NonNull View indicator) {
            this.indicator = indicator;
        }
    }

    /**
     * Reached by callers as stickyHeader.indicator, not as a field of its own.
     */
    @NonNull
    public final StickyHeader stickyHeader;

    /**
     * Each public view here is final and set once in the constructor, so it keeps pointing at the
     * view that bind found.
     */
    @NonNull
    public final SharedItemHeaderView header;

    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout tagsLayout;

    /** The day of the month of the event. */
    @NonNull
    public final TextView author;

    /** The month of the event. */
    @NonNull
    public final TextView description;

    /**
     * Looked up under R.id.eventTitle.
     */
    @NonNull
    public final TextView title;

    /**
     * Looked up under R.id.eventSubtitle.
     */
    @NonNull
    public final TextView subtitle;

    /** The place of the event. */
    @NonNull
    public final TextView timestamp;

    private ViewSharedEventContentBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
            @NonNull SharedItemHeaderView header, @NonNull TextView body, @NonNull ImageView image,
            @NonNull LinearLayout tagsLayout, @NonNull TextView author, @NonNull TextView description,
            @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView timestamp) {
        this.rootView = rootView;
        // The indicator is not kept directly; it is wrapped, so it is reached only through
        // stickyHeader.
        this.stickyHeader = new StickyHeader(indicator);
        this.header = header;
        this.body = body;
        this.image = image;
        this.tagsLayout = tagsLayout;
        this.author = author;
        this.description = description;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The view the mentions of the share are shown over. */
    @NonNull
    public View getParentView() {
        // Returns the same object as getRoot; no separate view is kept for it.
        return rootView;
    }

    @NonNull
    public static ViewSharedEventContentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // A break out of this labeled block skips the constructor and falls through to the throw;
        // only when every lookup succeeds does the return inside end the method.
        missingId: {
            id = R.id.stickyIndicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.eventHeader;
            SharedItemHeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.eventBody;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.eventImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.eventTagsLayout;
            LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }
            // R.id.eventDay fills the field named author and R.id.eventMonth the one named
            // description, so when changing the layout go by the id, not by the field name.
            id = R.id.eventDay;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }
            id = R.id.eventMonth;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.eventTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.eventSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // R.id.eventLocation fills timestamp.
            id = R.id.eventLocation;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout; any other type throws ClassCastException
            // here, after all ten children were found.
            return new ViewSharedEventContentBinding((LinearLayout) rootView, indicator, header, body, image,
                    tagsLayout, author, description, title, subtitle, timestamp);
        }
        // Turns the numeric id into its full resource name, so a missing eventTitle gives a
        // message ending in id/eventTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
