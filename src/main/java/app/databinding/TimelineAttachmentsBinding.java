package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.quaranix.miko.engage.android.R;

/**
 * The list of a timeline item's attachments and link previews, inside the item's layout.
 */
public final class TimelineAttachmentsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    private TimelineAttachmentsBinding(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return recyclerView;
    }

    /**
     * The attachments list of the item whose layout is itemRoot.
     */
    @NonNull
    public static TimelineAttachmentsBinding bind(@NonNull View itemRoot) {
        RecyclerView recyclerView = itemRoot.findViewById(R.id.timelineAttachments);
        if (recyclerView == null) {
            String missingId = itemRoot.getResources().getResourceName(R.id.timelineAttachments);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TimelineAttachmentsBinding(recyclerView);
    }
}
