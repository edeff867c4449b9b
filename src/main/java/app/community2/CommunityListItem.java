package app.community2;

import app.list.ListItem;

/**
 * Entry of a community list. Subclasses give the stable id.
 */
public abstract class CommunityListItem extends ListItem {
    public CommunityListItem(Object payload) {
        super(payload);
    }

    public abstract Object getId();
}
