/*
 * Click callback for one row of a status-option list: when run, it reads the StatusOption at its
 * stored index and passes that option's label and status to onItemClick.
 */
package app.events.compose;

import com.quaranix.messenger.android.io.model.EventStatus;

import kotlin.Unit;

import java.util.List;

public final class ItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 onItemClick;
    public final List items;
    public final int index;

    public ItemClickAction(int i2, List list, kotlin.jvm.functions.Function2 n_2) {
        super(0);
        this.onItemClick = n_2;
        this.items = list;
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        List list = items;
        int index = this.index;
        // The element is read at click time, so later changes to the list are seen; an index
        // outside the list throws.
        String label = ((eventdata.StatusOption) list.get(index)).label;
        EventStatus status = ((eventdata.StatusOption) list.get(index)).status;
        this.onItemClick.invoke(label, status);
        return Unit.INSTANCE;
    }
}
