/*
 * Pairs a width and a height, compares them side by side, and offers UNDEFINED, whose sides are
 * both the shared UndefinedDimension.
 */
package app.size;

import j5.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class Size {

    public final a_2 width;
    public final a_2 height;

    public static final Size UNDEFINED;

    public Size(a_2 width, a_2 height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof Size) {
            Size other = (Size) obj;
            return Intrinsics.areEqual(this.width, other.width) && Intrinsics.areEqual(this.height, other.height);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Combines the sides as width*31 + height; two PixelDimension(100) sides give 100*31 + 100
        // = 3200.
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }

    static {
        // UndefinedDimension defines no equals, so UNDEFINED matches another Size only through
        // this same INSTANCE.
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        UNDEFINED = new Size(undefined, undefined);
    }

}
