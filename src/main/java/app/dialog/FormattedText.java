/*
 * Pairs an int code with its format arguments; formatArgs must not be null, while its entries go
 * unchecked.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class FormattedText {
    public final int code;
    public final String[] formatArgs;

    public FormattedText(int code, String... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        this.code = code;
        this.formatArgs = formatArgs;
    }

}
