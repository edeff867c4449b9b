/*
 * A stateless singleton, told apart only by identity and its fixed text.
 */
package app.size;

import j5.a_2;

public final class UndefinedDimension extends a_2 {

    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}
