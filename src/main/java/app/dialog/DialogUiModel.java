/*
 * Holds four texts and four boolean flags as an immutable value, with equals, hashCode and
 * toString over all eight fields. Every text must be non-null; both the constructor and copy check
 * this. copy builds a new instance from a mix of its arguments and the original's fields.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogUiModel {
    public final String title;
    public final String message;
    public final String positiveButtonText;
    public final String negativeButtonText;
    public final boolean titleCanBeNull;
    public final boolean messageCanBeNull;
    public final boolean positiveButtonCanBeNull;
    public final boolean negativeButtonCanBeNull;

    public DialogUiModel(String title, String message, String positiveButtonText, String negativeButtonText,
                          boolean titleCanBeNull, boolean messageCanBeNull, boolean positiveButtonCanBeNull, boolean negativeButtonCanBeNull) {
        // Each text is checked before any field is set, so a null text throws naming that
        // parameter and no partly built object exists.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.titleCanBeNull = titleCanBeNull;
        this.messageCanBeNull = messageCanBeNull;
        this.positiveButtonCanBeNull = positiveButtonCanBeNull;
        this.negativeButtonCanBeNull = negativeButtonCanBeNull;
    }

    // Each set bit in mask keeps the original's value for the matching argument.
    public static DialogUiModel copy(DialogUiModel original, String title, String message, String positiveButtonText, String negativeButtonText,
                                              boolean titleCanBeNull, boolean messageCanBeNull, boolean positiveButtonCanBeNull, boolean negativeButtonCanBeNull, int mask) {
        // Bits follow the parameter order, from 1 for title up to 128 for negativeButtonCanBeNull;
        // mask 254 sets every bit but the first, so copy(m, "New", null, null, null, false, false,
        // false, false, 254) keeps all of m except a title of "New".
        if ((mask & 1) != 0) {
            title = original.title;
        }

        if ((mask & 2) != 0) {
            message = original.message;
        }

        if ((mask & 4) != 0) {
            positiveButtonText = original.positiveButtonText;
        }

        if ((mask & 8) != 0) {
            negativeButtonText = original.negativeButtonText;
        }

        if ((mask & 16) != 0) {
            titleCanBeNull = original.titleCanBeNull;
        }

        if ((mask & 32) != 0) {
            messageCanBeNull = original.messageCanBeNull;
        }

        if ((mask & 64) != 0) {
            positiveButtonCanBeNull = original.positiveButtonCanBeNull;
        }

        if ((mask & 128) != 0) {
            negativeButtonCanBeNull = original.negativeButtonCanBeNull;
        }

        // Checks run after merging: a text whose bit is clear must be non-null in the arguments,
        // while with its bit set the argument is replaced and may be null, as in the call above.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        return new DialogUiModel(title, message, positiveButtonText, negativeButtonText,
                titleCanBeNull, messageCanBeNull, positiveButtonCanBeNull, negativeButtonCanBeNull);
    }

    public String toString() {
        // Prints texts as given and flags as true or false, for example ending in
        // negativeButtonCanBeNull=false).
        return "DialogUiModel(title=" + this.title + ", message=" + this.message + ", positiveButtonText=" + this.positiveButtonText + ", negativeButtonText=" + this.negativeButtonText + ", titleCanBeNull=" + this.titleCanBeNull + ", messageCanBeNull=" + this.messageCanBeNull + ", positiveButtonCanBeNull=" + this.positiveButtonCanBeNull + ", negativeButtonCanBeNull=" + this.negativeButtonCanBeNull + ")";
    }

    public int hashCode() {
        // Folds each field in declaration order as result*31 plus its hash, letting int overflow
        // wrap, so equal models always hash alike.
        int result = this.title.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.positiveButtonText.hashCode();
        result = result * 31 + this.negativeButtonText.hashCode();
        // Flags count 1 when true and 0 when false; changing only negativeButtonCanBeNull from
        // false to true raises the hash by exactly 1.
        result = result * 31 + (this.titleCanBeNull ? 1 : 0);
        result = result * 31 + (this.messageCanBeNull ? 1 : 0);
        result = result * 31 + (this.positiveButtonCanBeNull ? 1 : 0);
        return result * 31 + (this.negativeButtonCanBeNull ? 1 : 0);
    }

    public boolean equals(Object other) {
        // Returns true at once for the same instance and false for any other type, including null.
        if (this == other) {
            return true;
        } else if (!(other instanceof DialogUiModel)) {
            return false;
        } else {
            DialogUiModel model = (DialogUiModel) other;
            // Fields are compared in declaration order, stopping at the first that differs; texts
            // go through areEqual, flags through plain comparison.
            if (!Intrinsics.areEqual(this.title, model.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, model.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.positiveButtonText, model.positiveButtonText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.negativeButtonText, model.negativeButtonText)) {
                return false;
            } else if (this.titleCanBeNull != model.titleCanBeNull) {
                return false;
            } else if (this.messageCanBeNull != model.messageCanBeNull) {
                return false;
            } else if (this.positiveButtonCanBeNull != model.positiveButtonCanBeNull) {
                return false;
            } else {
                return this.negativeButtonCanBeNull == model.negativeButtonCanBeNull;
            }
        }
    }

    /** The text of the confirming button. */
    public final String getPositiveButton() {
        return positiveButtonText;
    }

    /** The text of the cancelling button. */
    public final String getNegativeButton() {
        return negativeButtonText;
    }
}
