/*
 * Holds a pixel count checked to be positive, compared and hashed by that count, and printed as
 * the bare number.
 */
package app.size;

import j5.a_2;

public final class PixelDimension extends a_2 {

    public final int px;

    /** @param px The number of pixels as an integer. Must be > 0. */
    public PixelDimension(int px) {
        // px is set before the check, but a failing check throws, so no instance with px of 0 or
        // less reaches a caller.
        this.px = px;
        if (!(px > 0)) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else
            return obj instanceof PixelDimension && px == ((PixelDimension) obj).px;
    }

    public final int hashCode() {
        return px;
    }

    public final String toString() {
        return String.valueOf(px);
    }
}
