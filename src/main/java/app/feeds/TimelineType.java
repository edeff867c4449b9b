/*
 * Lists twelve timeline and feed kinds; each constant's ordinal follows its declaration order.
 */
package app.feeds;

import java.io.Serializable;

public enum TimelineType implements Serializable {
    PERSONAL_TIMELINE,
    PAGE_TIMELINE,
    USER_TIMELINE,
    COMMUNITY_TIMELINE,
    SINGLE_APP,
    NOTIFICATIONS,
    MY_PROFILE_FEED,
    PROFILE_FEED,
    BLOG_FEED,
    FOLDER_FEED,
    WIKI_FOLDER_FEED,
    EVENT_TIMELINE
}
