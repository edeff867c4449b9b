/*
 * Reports a square size taken from the display of the held Context, answering at once without
 * suspending the coroutine it is given.
 */
package app.size;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContextSizeResolver implements SizeResolver {

    public final Context context;

    public ContextSizeResolver(Context context) {
        this.context = context;
    }


    /**
     * Two resolvers are equal when their Context objects are equal, which keeps this consistent
     * with hashCode, built from the same Context.
     */
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        else
            return obj instanceof ContextSizeResolver && Intrinsics.areEqual(context, ((ContextSizeResolver) obj).context);
    }

    public final int hashCode() {
        return context.hashCode();
    }

    // Uses the longer side of the display for both width and height.
    @Override
    public final Object getSize(Continuation continuation) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For a 1080 by 2400 display, maxPixels is 2400; should both sides read 0, PixelDimension
        // throws.
        int maxPixels = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelDimension dimension = new PixelDimension(maxPixels);
        return new Size(dimension, dimension);

    }
}
