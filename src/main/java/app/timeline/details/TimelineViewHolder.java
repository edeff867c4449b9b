/*
 * Base RecyclerView holder that accepts any ViewBinding and uses the binding's root view as its
 * item view.
 */
package app.timeline.details;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {
    public TimelineViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "itemView");
    }
}
