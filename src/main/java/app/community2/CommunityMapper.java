/*
 * Shared singleton functions that all use one class, with an integer variant choosing the
 * behaviour: mappers that turn communities, contacts and channels into list items, predicates over
 * resources, strings and channel items, a contact search filter, scroll-to-top actions and no-op
 * callbacks. invoke switches on the variant and, for several variants, calls a helper that
 * switches on the same variant again. Variants 11 and 29 have no case, and they return null.
 */
package app.community2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.channels.ChannelData;
import app.channels.ChannelWithDetails;
import app.channels.GroupChannelData;
import app.channels.SingleChannelData;
import app.community.Resource;
import app.community.SearchLoading;
import app.content.DbQueryUtil;
import app.data.Channel;
import app.data.ChannelListItem;
import app.data.ChannelMeta;
import app.data.ChannelStatus;
import app.model.Contact;
import app.data.ContactItem;
import app.data.ContactSummary;
import app.data.ContactSummaryItem;
import app.model.Message;
import app.model.NewsItem;
import app.feeds.CommentableTarget;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityMapper
extends Lambda
implements Function1 {
    /**
     * Variants 0 to 2 behave the same: each wraps a Community in a CommunityItem.
     */
    public static final CommunityMapper JOINED_TO_ITEM = new CommunityMapper(0);
    public static final CommunityMapper ALL_TO_ITEM = new CommunityMapper(1);
    public static final CommunityMapper INVITATION_TO_ITEM = new CommunityMapper(2);
    /**
     * Returns a new LiveData on each call, or null for a null community.
     */
    public static final CommunityMapper ACCESS_STATE = new CommunityMapper(3);
    public static final CommunityMapper CONTACT_TO_ITEM = new CommunityMapper(4);
    public static final CommunityMapper CONTACT_SEARCH_QUERY = new CommunityMapper(5);
    public static final CommunityMapper TRIM = new CommunityMapper(6);
    public static final CommunityMapper IS_NOT_BLANK = new CommunityMapper(7);
    public static final CommunityMapper IGNORE_VIEW = new CommunityMapper(8);
    public static final CommunityMapper IGNORE_ERROR = new CommunityMapper(9);
    public static final CommunityMapper IGNORE_OTHER_VIEW = new CommunityMapper(10);
    /**
     * Both have no case in invoke and reach the default, which returns null.
     */
    public static final CommunityMapper NULL_RESULT = new CommunityMapper(11);
    public static final CommunityMapper FILE_COMMENT_COUNT = new CommunityMapper(12);
    public static final CommunityMapper IGNORE_VALUE = new CommunityMapper(13);
    public static final CommunityMapper SCROLL_TO_TOP = new CommunityMapper(14);
    public static final CommunityMapper CHANNEL_TO_ITEM = new CommunityMapper(15);
    public static final CommunityMapper IGNORE_UNIT = new CommunityMapper(16);
    public static final CommunityMapper IS_ARCHIVED = new CommunityMapper(17);
    public static final CommunityMapper IS_NOT_ARCHIVED = new CommunityMapper(18);
    public static final CommunityMapper CONTACT_TO_SUMMARY = new CommunityMapper(19);
    public static final CommunityMapper NEWS_COMMENT_COUNT = new CommunityMapper(20);
    public static final CommunityMapper COMMENTS_ENABLED = new CommunityMapper(21);
    public static final CommunityMapper IGNORE_INT = new CommunityMapper(22);
    public static final CommunityMapper REAL_TARGET_ID = new CommunityMapper(23);
    public static final CommunityMapper IS_LOADED = new CommunityMapper(24);
    public static final CommunityMapper IS_NOT_LOADING = new CommunityMapper(25);
    public static final CommunityMapper SCROLL_LIST_TO_TOP = new CommunityMapper(26);
    public static final CommunityMapper SCROLL_RESULTS_TO_TOP = new CommunityMapper(27);
    public static final CommunityMapper HAS_LOADED = new CommunityMapper(28);
    public static final CommunityMapper EMPTY_RESULT = new CommunityMapper(29);
    /**
     * Selects the branch in invoke and in the helpers. Each helper's default branch handles every
     * variant it does not name, so a helper gives a correct result only for the variants that
     * invoke sends to it.
     */
    public final int variant;

    public CommunityMapper(int n) {
        super(1);
        this.variant = n;
    }

    /**
     * Variant 17 is true only when archived is exactly Boolean.TRUE; all other variants, 18 among
     * them, return the opposite. Example: archived null gives false for 17 and true for 18, so
     * null counts as not archived.
     */
    public final Boolean matchesArchived(ChannelListItem item) {
        switch (this.variant) {
            case 17:
                Intrinsics.checkNotNullParameter(item, "it");
                return Intrinsics.areEqual(item.data.getChannel().archived, Boolean.TRUE);
            default:
                Intrinsics.checkNotNullParameter(item, "it");
                return !Intrinsics.areEqual(item.data.getChannel().archived, Boolean.TRUE);
        }
    }

    /**
     * Variant 21 is true only when the data is a NewsItem with comments enabled, and null data
     * gives false. Variants 24, 25 and 28 are true for any resource except a SearchLoading.
     */
    public final Boolean testResource(Resource resource) {
        switch (this.variant) {
            case 21: {
                Intrinsics.checkNotNullParameter(resource, "it");
                NewsItem newsItem = (NewsItem) resource.getData();
                return newsItem != null && newsItem.commentsEnabled;
            }
            case 24:
                Intrinsics.checkNotNullParameter(resource, "it");
                return !(resource instanceof SearchLoading);
            case 25:
                Intrinsics.checkNotNullParameter(resource, "it");
                return !(resource instanceof SearchLoading);
            default:
                Intrinsics.checkNotNullParameter(resource, "it");
                return !(resource instanceof SearchLoading);
        }
    }

    /**
     * Variant 12 reads the FileDetails count and falls back to 0 when the details or the count are
     * null. Other variants, such as 20, read NewsItem.commentCount and return 0 only when the data
     * is null. Example: FileDetails with a null count gives 0.
     */
    public final Integer commentCount(Resource resource) {
        int count = 0;
        switch (this.variant) {
            case 12: {
                Intrinsics.checkNotNullParameter(resource, "it");
                FileDetails details = (FileDetails) resource.getData();
                if (details != null) {
                    Integer fileCommentCount = details.getCommentCount();
                    if (fileCommentCount != null) {
                        count = fileCommentCount;
                    }
                }
                return count;
            }
            default: {
                Intrinsics.checkNotNullParameter(resource, "it");
                NewsItem newsItem = (NewsItem) resource.getData();
                return newsItem != null ? newsItem.commentCount : count;
            }
        }
    }

    /**
     * Every branch builds the same CommunityItem; the branches differ only in which variant
     * reaches them.
     */
    public final CommunityItem toItem(Community community) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
            case 1:
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
            default:
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
        }
    }

    /**
     * Every branch scrolls to position 0 without animation, whatever the variant.
     */
    public final void scrollToTop(RecyclerView recyclerView) {
        switch (this.variant) {
            case 14:
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                recyclerView.scrollToPosition(0);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                recyclerView.scrollToPosition(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                recyclerView.scrollToPosition(0);
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return toItem((Community) object);
            case 1:
                return toItem((Community) object);
            case 2:
                return toItem((Community) object);
            case 3: {
                Community community = (Community) object;
                // A null community yields null, not an empty LiveData, so callers must handle
                // null.
                MutableLiveData state = null;
                if (community != null) {
                    state = new MutableLiveData();
                    // Matched against the exact string "PROTECTED"; any other visibility, null
                    // included, gives false.
                    boolean isProtected = Intrinsics.areEqual(community.visibility, "PROTECTED");
                    // postValue sets the value later on the main thread, so reading the new
                    // LiveData right after this returns still gives null.
                    if (community.isMember()) {
                        state.postValue(new CommunityJoinState(isProtected, Boolean.FALSE));
                    } else {
                        state.postValue(new CommunityJoinState(isProtected, Boolean.TRUE));
                    }
                }
                return state;
            }
            case 4: {
                Contact contact = (Contact) object;
                Intrinsics.checkNotNullParameter(contact, "it");
                return new ContactItem(contact);
            }
            case 5: {
                String query = (String) object;
                Intrinsics.checkNotNullParameter(query, "it");
                // Double quotes end the SQL string literal, so they are escaped by doubling
                String escaped = query.replace("\"", "\"\"");
                // Matches the text as a substring of any of six contact columns, with the terms
                // joined by OR.
                return "((displayName LIKE \"%" + escaped + "%\") OR (jobTitle LIKE \"%" + escaped + "%\") OR (department LIKE \"%" + escaped + "%\") OR (location LIKE \"%" + escaped + "%\") OR (email LIKE \"%" + escaped + "%\") OR (slug LIKE \"%" + escaped + "%\") )";
            }
            case 6: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                // Trims leading and trailing whitespace only.
                return StringsKt.trim((CharSequence) text).toString();
            }
            case 7: {
                String text = (String) object;
                Intrinsics.checkNotNullParameter(text, "it");
                // False for an empty or whitespace-only string.
                return !StringsKt.isBlank(text);
            }
            case 8: {
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                // Variants 8 and 10 check that the view is not null and then do nothing; 9, 13, 16
                // and 22 accept any input, null included.
                return unit;
            }
            case 9:
                return unit;
            case 10: {
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                return unit;
            }
            case 12:
                return commentCount((Resource) object);
            case 13:
                return unit;
            case 14:
                scrollToTop((RecyclerView) object);
                return unit;
            case 15: {
                ChannelWithDetails details = (ChannelWithDetails) object;
                Intrinsics.checkNotNullParameter(details, "it");
                Channel channel = details.channel;
                ChannelType channelType = channel.type;
                ChannelType single = ChannelType.SINGLE;
                Contact sender = details.lastSender;
                ChannelMeta meta = details.meta;
                ChannelStatus status = details.status;
                Message message = details.lastMessage;
                ChannelData data;
                // A SINGLE channel gets SingleChannelData with a partner contact; every other type
                // gets GroupChannelData. In both cases a null message, status, meta or sender is
                // replaced by its EMPTY or DEFAULT constant, so the data objects never receive
                // null for these.
                if (channelType == single) {
                    if (message == null) {
                        message = Message.EMPTY;
                    }
                    ChannelStatus channelStatus = status == null ? ChannelStatus.DEFAULT : status;
                    Contact partner = details.partner;
                    if (partner == null) {
                        partner = Contact.EMPTY;
                    }
                    if (sender == null) {
                        sender = Contact.EMPTY;
                    }
                    ChannelMeta channelMeta = meta == null ? ChannelMeta.DEFAULT : meta;
                    // The two constructors take their arguments in different orders, so keep each
                    // call matched to its own signature.
                    data = new SingleChannelData(channel, channelMeta, partner, sender, message, channelStatus);
                } else {
                    Message channelMessage = message == null ? Message.EMPTY : message;
                    ChannelStatus channelStatus = status == null ? ChannelStatus.DEFAULT : status;
                    if (meta == null) {
                        meta = ChannelMeta.DEFAULT;
                    }
                    if (sender == null) {
                        sender = Contact.EMPTY;
                    }
                    data = new GroupChannelData(channel, channelMessage, channelStatus, meta, sender);
                }
                return new ChannelListItem(data);
            }
            case 16:
                return unit;
            case 17:
                return matchesArchived((ChannelListItem) object);
            case 18:
                return matchesArchived((ChannelListItem) object);
            case 19: {
                Contact contact = (Contact) object;
                Intrinsics.checkNotNullParameter(contact, "it");
                // The contact is first reduced to a ContactSummary by DbQueryUtil, and only the
                // summary is wrapped.
                ContactSummary summary = DbQueryUtil.toContactSummary(contact);
                return new ContactSummaryItem(summary);
            }
            case 20:
                return commentCount((Resource) object);
            case 21:
                return testResource((Resource) object);
            case 22:
                return unit;
            case 23:
                // No null check and no return-type conversion; a null target throws
                // NullPointerException.
                return ((CommentableTarget) object).getRealTargetId();
            case 24:
                return testResource((Resource) object);
            case 25:
                return testResource((Resource) object);
            case 26:
                scrollToTop((RecyclerView) object);
                return unit;
            case 27:
                scrollToTop((RecyclerView) object);
                return unit;
            case 28:
                return testResource((Resource) object);
            default:
                // Reached by variants 11 and 29 and by any number outside 0 to 29.
                return null;
        }
    }
}
