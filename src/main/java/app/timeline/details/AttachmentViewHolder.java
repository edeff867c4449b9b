/*
 * Holds one attachment preview row in a RecyclerView. The constructor hands the binding to the
 * base holder and caches the binding's attachment preview view, so binding code can reach it
 * directly without looking it up on each bind.
 */
package app.timeline.details;

import app.databinding.AdapterItemAttachmentPreviewBinding;
import com.quaranix.messenger.android.views.AttachmentDocs;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentViewHolder extends TimelineViewHolder {
    /**
     * The attachment preview view taken from the binding at construction; the not-null check below
     * makes sure it is present.
     */
    public final AttachmentDocs attachmentDocs;

    public AttachmentViewHolder(AdapterItemAttachmentPreviewBinding adapterItemAttachmentPreviewBinding) {
        super(adapterItemAttachmentPreviewBinding);
        Intrinsics.checkNotNullParameter(adapterItemAttachmentPreviewBinding, "binding");
        AttachmentDocs attachmentDocs = adapterItemAttachmentPreviewBinding.timelineDetailAttachmentPreview;
        Intrinsics.checkNotNullExpressionValue(attachmentDocs, "binding.timelineDetailAttachmentPreview");
        this.attachmentDocs = attachmentDocs;
    }
}
