/*
 * Hands back Size.UNDEFINED right away from getSize, never suspending the continuation it is
 * given.
 */
package app.size;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UndefinedSizeResolver implements SizeResolver {

    public final Size size;

    public UndefinedSizeResolver() {
        this.size = Size.UNDEFINED;
    }

    /**
     * Every instance holds the same Size.UNDEFINED, so any two UndefinedSizeResolver objects
     * compare equal and share a hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else
            return obj instanceof UndefinedSizeResolver && Intrinsics.areEqual(size, ((UndefinedSizeResolver) obj).size);
    }

    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final Object getSize(Continuation continuation) {
        return this.size;
    }
}
