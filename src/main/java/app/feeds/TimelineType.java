package app.feeds;

import java.io.Serializable;

/**
 * Kind of timeline a feed lists. Java enums serialize by constant name.
 */
public enum TimelineType implements Serializable {
    PERSONAL_TIMELINE,
    PAGE_TIMELINE,
    USER_TIMELINE,
    COMMUNITY_TIMELINE,
    SINGLE_APP,
    NOTIFICATIONS,
    EVENT_TIMELINE
}
