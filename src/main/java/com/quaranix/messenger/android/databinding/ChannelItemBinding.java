/*
 * Wraps the channel row layout, which exposes no views by ID, so only the root is kept. Both
 * inflate overloads create the row and pass it to bind, which rejects null and wraps the view
 * without looking anything up.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.miko.engage.android.R;

/**
 * Channel row.
 */
public final class ChannelItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ChannelItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams here; it is attached, if at all, in the
        // next step.
        View root = inflater.inflate(R.layout.channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelItemBinding bind(@NonNull View rootView) {
        // Because there is nothing to look up, this is the only check: a null root fails here with
        // the parameter's name, and any other view is accepted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ChannelItemBinding(rootView);
    }
}
